package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so an empty payload can be built and filled in
 * later through the var setters. Numeric-looking values such as betValue and the win rates are
 * held as Strings.
 */
data class CreateJackpotPayload(
    @b_2("bet_description")
    var betDescription: String? = null,
    @b_2("bet_form")
    var betForm: String? = null,
    @b_2("bet_value")
    var betValue: String? = null,
    @b_2("category_logo_url")
    var categoryLogoUrl: String? = null,
    @b_2("jackpot_bet")
    var jackpotBet: List<JackpotBet>? = null,
    @b_2("jackpot_categories_id")
    var jackpotCategoriesId: String? = null,
    @b_2("jackpot_category_name")
    var jackpotCategoryName: String? = null,
    @b_2("jackpot_id")
    var jackpotId: String? = null,
    @b_2("reference_id")
    var referenceId: String? = null,
    @b_2("start_date")
    var startDate: String? = null,
    @b_2("start_time")
    var startTime: String? = null,
    @b_2("status")
    var status: String? = null,
    @b_2("user_avatar")
    var userAvatar: String? = null,
    @b_2("user_id")
    var userId: String? = null,
    @b_2("user_name")
    var userName: String? = null,
    @b_2("last_ten_win_rate")
    var lastTenWinRate: String? = null,
    @b_2("last_thirty_win_rate")
    var lastThirtyWinRate: String? = null,
    @b_2("user_created_at")
    var userCreateAt: String? = null
) {
    /**
     * Both fields are non-null Ints without defaults, so every entry must supply bet and
     * betPosition.
     */
    data class JackpotBet(
        @b_2("bet")
        var bet: Int,
        @b_2("bet_position")
        var betPosition: Int
    )
}
