/*
 * Turns a successful jackpot response into the expandable, sticky-header list on
 * PrisatiaChildFragment. For each jackpot it builds a category model from the first category and
 * adds it to headerItems. It also wraps the jackpot's fixtures as sub-items of a category item,
 * which it appends to matchItems. It then builds an ItemAdapter over matchItems, registers the
 * receiving scope as a listener and sets expansion and header options. Finally, on the main
 * dispatcher, it runs the recycler setup if the fragment is still added. JackpotListLoader exposes
 * the same work as a suspend function value that takes the scope.
 */
package app.jackpot.sheets

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter
import app.prisatia.fixtures.JackpotCategoryItem
import app.prisatia.fixtures.JackpotFixtureItem
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.IFlexible
import kotlin.coroutines.Continuation
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.JackpotCategoryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.base.SuccessState

/**
 * response.result must be a SoccerPrisatiaResponse, or the cast throws. Items are appended to
 * headerItems and matchItems without clearing them first.
 */
internal fun CoroutineScope.loadJackpotList(
    response: SuccessState,
    jackpotScreen: PrisatiaChildFragment
) {
    val result = response.result as SoccerPrisatiaResponse

    result.forEach { sportsBetsItems ->

        val firstCategory = sportsBetsItems.categories.first()
        // first() throws on a jackpot with no categories. Only the first category's id, name and
        // logo feed the header; its id is the jackpotCategoryId.
        val jackpotCategories = JackpotCategoryModel(
            jackpotCategoryId = firstCategory.id.toString(),
            categoryName = firstCategory.categoryName,
            categoryLogo = firstCategory.providerLogoUrl,
            numberOfGames = sportsBetsItems.jackpotFixture.size,
            jackpotStartDate = sportsBetsItems.startDate,
            jackpotStartTime = sportsBetsItems.startTime,
            maxBetDoubles = firstCategory.maxDoublesCount,
            jackpotStatus = sportsBetsItems.status,
            winOverLoss = sportsBetsItems.fixturesWon,
            totalFixtures = sportsBetsItems.jackpotFixture.size,
            jackpotId = sportsBetsItems.id.toString()
        )

        // headerItems and matchItems each gain one entry per jackpot, in response order.
        jackpotScreen.headerItems.add(jackpotCategories)
        val jackpotCategoryItem = JackpotCategoryItem(jackpotCategories, jackpotScreen)

        // One category keeps its own id. Several are joined and stripped of whitespace, so ids 4
        // and 7 give "4,7".
        val stubId = if (sportsBetsItems.categories.size == 1) {
            firstCategory.id.toString()
        } else {
            sportsBetsItems.categories
                .joinToString { it.id.toString() }
                .filterNot { it.isWhitespace() }

        }

        // Removing whitespace also removes spaces inside names. For example, "Mega Pot" and "Mid
        // Week" give "MegaPot,MidWeek".
        val stubName = if (sportsBetsItems.categories.size == 1) {
            firstCategory.categoryName
        } else {
            sportsBetsItems.categories
                .joinToString { it.categoryName }
                .filterNot { it.isWhitespace() }
        }
        val categoryCount = sportsBetsItems.categories.size
        val categoryName = firstCategory.categoryName

        // fixtures of this jackpot; left empty when they cannot be built
        val stubList = try {
            // Each fixture is copied with three flags set to false and with jackpot-level data:
            // the jackpot id, first category name, combined id, logo, a "date time - names" label,
            // fixture count, start time, start date and status.
            sportsBetsItems.jackpotFixture.map { matchItem ->
                JackpotFixtureItem(
                    matchItem.copy(
                        matchItem.fixture,
                        matchItem.fixturePosition,
                        matchItem.id,
                        false,
                        false,
                        false,
                        sportsBetsItems.id.toString(),
                        categoryName,
                        stubId,
                        firstCategory.providerLogoUrl,
                        "${sportsBetsItems.startDate} ${sportsBetsItems.startTime} - $stubName",
                        sportsBetsItems.jackpotFixture.size,
                        sportsBetsItems.startTime,
                        sportsBetsItems.startDate,
                        sportsBetsItems.status
                    ), jackpotScreen
                )
            }
        } catch (e: Exception) {
            // Any failure while building the fixtures leaves this jackpot with no sub-items. Its
            // header and category item are still added.
            emptyList()
        }

        jackpotCategoryItem.setSubItems(stubList)

        jackpotScreen.matchItems.add(jackpotCategoryItem)
    }

    // matchItems is cast to the list type that ItemAdapter takes. The adapter is built over this
    // list.
    val expandableList = jackpotScreen.matchItems as MutableList<IFlexible<*>>

    // The activity is null once the screen has been left; the adapter is then built but not shown.
    jackpotScreen.dataAdapter =
        ItemAdapter(expandableList, jackpotScreen.activity, false)
    // The receiving coroutine scope itself is registered as the adapter's listener.
    jackpotScreen.dataAdapter.addListener(this)

    jackpotScreen.dataAdapter.apply {
        // Expands items at start, shows every header and allows collapsing at any level by using
        // Int.MIN_VALUE. It also keeps headers sticky and stops one expansion from collapsing the
        // others.
        expandItemsAtStartUp()
        showAllHeaders()
        setMinCollapsibleLevel(Int.MIN_VALUE)
        setStickyHeaders(true)
        setAutoCollapseOnExpand(false)
    }

    // View work runs on the main dispatcher. The isAdded check skips setup once the fragment has
    // been detached.
    launch(Dispatchers.Main) {
        if (jackpotScreen.isAdded) {
            // Calls invokeSuspend directly with a null continuation, so the setup runs as a plain
            // call inside this coroutine.
            RecyclerSetupContinuation(jackpotScreen, null).invokeSuspend(Unit)
        }
    }

}

/** The loader as the block DispatchLambda kind 10 launches. */
class JackpotListLoader(
    private val response: SuccessState,
    private val jackpotScreen: PrisatiaChildFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards to loadJackpotList on the given scope, using the response and screen held by this
     * object.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.loadJackpotList(response, jackpotScreen)
}
