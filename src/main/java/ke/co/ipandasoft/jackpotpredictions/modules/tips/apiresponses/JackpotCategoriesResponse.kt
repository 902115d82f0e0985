/*
 * Models a JSON array of jackpot categories for Gson. The top-level array maps onto the list class
 * itself, and each element becomes an item carrying its nested countries. @SerializedName ties
 * each snake_case key to a camelCase property.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets a top-level JSON array parse straight into this type with no wrapper
 * object; an empty array gives an empty list.
 */
class JackpotCategoriesResponse : ArrayList<JackpotCategoriesResponse.JackpotCategoriesResponseItem>(){
    /**
     * Gson sets these fields reflectively, so a key absent from the JSON can leave a non-null
     * property holding null.
     */
    data class JackpotCategoriesResponseItem(
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("countries")
        val countries: List<Country>,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("fixtures_count")
        val fixturesCount: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("jackpot_site_url")
        val jackpotSiteUrl: String,
        @SerializedName("max_doubles_count")
        val maxDoublesCount: Int,
        @SerializedName("order_position")
        val orderPosition: Int,
        @SerializedName("provider_logo_url")
        val providerLogoUrl: String,
        @SerializedName("published_at")
        val publishedAt: String,
        @SerializedName("soccer_jackpot_type")
        val soccerJackpotType: String,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        /**
         * One entry in an item's countries list; its timestamps stay raw strings.
         */
        data class Country(
            @SerializedName("country_flag_url")
            val countryFlagUrl: String,
            @SerializedName("country_iso_code")
            val countryIsoCode: String,
            @SerializedName("country_name")
            val countryName: String,
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("published_at")
            val publishedAt: String,
            @SerializedName("updated_at")
            val updatedAt: String
        )
    }
}
