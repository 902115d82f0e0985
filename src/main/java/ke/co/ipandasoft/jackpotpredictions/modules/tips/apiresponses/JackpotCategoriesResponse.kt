package ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses

import com.google.gson.annotations.SerializedName as b_2

/**
 * The response is itself the list of categories, so callers index or iterate it directly with no
 * wrapper object.
 */
class JackpotCategoriesResponse : ArrayList<JackpotCategoriesResponse.JackpotCategoriesResponseItem>(){
    /**
     * Every field is non-null with no default. Timestamps stay as unparsed strings, and the counts
     * carry no range check here.
     */
    data class JackpotCategoriesResponseItem(
        @b_2("category_name")
        val categoryName: String,
        @b_2("countries")
        val countries: List<Country>,
        @b_2("created_at")
        val createdAt: String,
        @b_2("fixtures_count")
        val fixturesCount: Int,
        @b_2("id")
        val id: Int,
        @b_2("jackpot_site_url")
        val jackpotSiteUrl: String,
        @b_2("max_doubles_count")
        val maxDoublesCount: Int,
        @b_2("order_position")
        val orderPosition: Int,
        @b_2("provider_logo_url")
        val providerLogoUrl: String,
        @b_2("published_at")
        val publishedAt: String,
        @b_2("soccer_jackpot_type")
        val soccerJackpotType: String,
        @b_2("updated_at")
        val updatedAt: String
    ) {
        /**
         * Country's id and timestamps are its own, separate from the enclosing category's.
         */
        data class Country(
            @b_2("country_flag_url")
            val countryFlagUrl: String,
            @b_2("country_iso_code")
            val countryIsoCode: String,
            @b_2("country_name")
            val countryName: String,
            @b_2("created_at")
            val createdAt: String,
            @b_2("id")
            val id: Int,
            @b_2("published_at")
            val publishedAt: String,
            @b_2("updated_at")
            val updatedAt: String
        )
    }
}
