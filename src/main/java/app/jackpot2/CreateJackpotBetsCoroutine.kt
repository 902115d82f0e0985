/*
 * Places each individual pick through the repository and pairs every returned bet id with its
 * fixture position. Only after all picks succeed does it create the jackpot from those pairs, send
 * a tip notification and post the jackpot result. betsLiveData is set to loading first and ends on
 * either the jackpot result or the first failing pick's error, which stops the run. An empty list
 * leaves it at loading. CreateJackpotBetsCoroutine wraps the same call as a suspend lambda over a
 * CoroutineScope, ignoring both the scope and the continuation.
 */
package app.jackpot2

import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.CreateIndividualBetResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.CreateJackpotBetResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateJackpotPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateJackpotPayload.JackpotBet
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateNotificationPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PrisatiaViewModel.createJackpotBets(
    list: ArrayList<IndividualBetPayload>,
    createJackpotPayload: CreateJackpotPayload
) {
    betsLiveData.postValue(LoadingState.INSTANCE)
    val jackpotBets = arrayListOf<JackpotBet>()
    // Counts successful picks; since an error returns early, it reaches list.size only on the last
    // pick, so with 3 picks the jackpot is created right after the third success.
    var counter = 0
    list.forEach { payload ->
        when (val res = repository.placeIndividualBet(payload)) {
            is SuccessState -> {
                val response = res.result as CreateIndividualBetResponse
                // The `!!` on the next line throws if a pick has no fixture position.
                counter++
                jackpotBets.add(JackpotBet(response.id, payload.fixtureBetPosition!!))
                // The jackpot is only created once every individual bet was placed
                if (counter == list.size) {


                    // Overwrites the bets on the caller's payload object with the collected id and
                    // position pairs.
                    createJackpotPayload.jackpotBet = jackpotBets

                    when (val jackpotResult = repository.createJackpot(createJackpotPayload)) {
                        is SuccessState -> {

                            val result = jackpotResult.result as CreateJackpotBetResponse
                            val tipId = result.id.toString()
                            val msg = "\uD83D\uDCB2Hello punter a ${result.jackpotCategoryName} tip has been created by ${result.userName} all the best of luck.\uD83D\uDCB2\uD83D\uDCB2\uD83D\uDCB2."
                            // Epoch milliseconds, which do not depend on the time zone passed in.
                            val createdAt = Calendar.getInstance(TimeZone.getDefault()).timeInMillis.toString()

                            val recipientId = result.userId
                            val channelName = "Soccer Jackpot Tips"
                            // A missing token gives the text "null", because toString on a null
                            // String? returns it.
                            val senderId =  (userPreferences.getEncryptedPrefs().getString("user_device_notification_token", null) as String?).toString()
                            val status = "pending"
                            // Its result is not checked, so betsLiveData gets the jackpot result
                            // either way.
                            repository.createNotification(
                                CreateNotificationPayload(
                                    tipId,
                                    msg,
                                    status,
                                    createdAt,
                                    channelName,
                                    "jackpot_tip_status",
                                    recipientId,
                                    senderId
                                )
                            )

                            betsLiveData.postValue(jackpotResult)
                        }
                        is LoadingState -> betsLiveData.postValue(LoadingState.INSTANCE)
                        is ErrorState -> betsLiveData.postValue(jackpotResult)
                    }

                }
            }
            // A refused pick ends the creation with its error instead of leaving the sheet loading.
            is ErrorState -> {
                // Returns from createJackpotBets itself, so later picks are not placed and no
                // jackpot is created.
                betsLiveData.postValue(res)
                return
            }
        }
    }


}

/** createJackpotBets as the block ActionClickListener launches in the view model's scope. */
class CreateJackpotBetsCoroutine(
    private val viewModel: PrisatiaViewModel,
    private val list: ArrayList<IndividualBetPayload>,
    private val payload: CreateJackpotPayload,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createJackpotBets(list, payload)
}
