/*
 * Holds a jackpot bet submission as a JSON body: the bet, its category and schedule, the posting
 * user's profile and win rates, and a nested list of per-position picks, with Gson @SerializedName
 * giving each snake_case key.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so an instance can be built empty and filled
 * step by step; numeric-looking values such as bet_value and the win rates are strings, and
 * userCreateAt is sent as user_created_at.
 */
data class CreateJackpotPayload(
    @SerializedName("bet_description")
    var betDescription: String? = null,
    @SerializedName("bet_form")
    var betForm: String? = null,
    @SerializedName("bet_value")
    var betValue: String? = null,
    @SerializedName("category_logo_url")
    var categoryLogoUrl: String? = null,
    @SerializedName("jackpot_bet")
    var jackpotBet: List<JackpotBet>? = null,
    @SerializedName("jackpot_categories_id")
    var jackpotCategoriesId: String? = null,
    @SerializedName("jackpot_category_name")
    var jackpotCategoryName: String? = null,
    @SerializedName("jackpot_id")
    var jackpotId: String? = null,
    @SerializedName("reference_id")
    var referenceId: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("user_avatar")
    var userAvatar: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("last_ten_win_rate")
    var lastTenWinRate: String? = null,
    @SerializedName("last_thirty_win_rate")
    var lastThirtyWinRate: String? = null,
    @SerializedName("user_created_at")
    var userCreateAt: String? = null
) {
    /**
     * One pick per slot: bet and betPosition are non-null Ints with no defaults, so Kotlin callers
     * must give both.
     */
    data class JackpotBet(
        @SerializedName("bet")
        var bet: Int,
        @SerializedName("bet_position")
        var betPosition: Int
    )
}
