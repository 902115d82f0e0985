/*
 * Holds a repository plus observable state for coin updates, purchases and purchase queries, and
 * starts each operation as a coroutine in the view model's scope. Each public method only launches
 * a coroutine and returns at once. The work runs in a separate continuation function that receives
 * this view model and the call's arguments, so results reach observers later through the LiveData
 * and SingleEvent fields rather than as return values. Because viewModelScope is tied to the view
 * model, coroutines still running when it is cleared are cancelled.
 */
package app.coins.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.soccer.repository.SoccerPrisatiaRepository;

import events.SingleEvent;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload;

public final class SoccerViewModel extends ViewModel {
   public final SoccerPrisatiaRepository repository;
   public final MutableLiveData coinsLiveData;
   public final SingleEvent errorEvent;
   public final SingleEvent successEvent;
   public final SingleEvent loadingEvent;
   public final MutableLiveData queryLiveData = new MutableLiveData();
   public LiveData updateStatus;
   public LiveData updateResult;

   public SoccerViewModel(SoccerPrisatiaRepository soccerPrisatiaRepository) {
      super();
      this.repository = soccerPrisatiaRepository;
      this.coinsLiveData = new MutableLiveData();
      this.errorEvent = new SingleEvent();
      this.successEvent = new SingleEvent();
      this.loadingEvent = new SingleEvent();
   }

   /**
    * The default start mode schedules the coroutine straight away on the scope's dispatcher, and
    * the empty context adds nothing to the scope's own context, so this call never blocks the
    * caller.
    */
   public final void updateUserCoins(UpdateUserCoinsPayload payload, String userId) {
      BuildersKt.launch(
         ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateUserCoinsContinuationKt.updateUserCoinsContinuation(this, payload, userId, continuation)
      );
   }

   /** Buys a tip; the result goes to coinsLiveData. */
   public final void createPurchase(CreatePurchasePayload payload) {
      BuildersKt.launch(
         ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CreatePurchaseContinuationKt.createPurchaseContinuation(this, payload, continuation)
      );
   }

   /** The purchases of user [first] for tip [second]; the result goes to queryLiveData. */
   public final void query(String first, String second) {
      // Both strings reach the continuation in the order given, so swapping the arguments swaps
      // what the query receives first and second.
      BuildersKt.launch(
         ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> QueryContinuationKt.queryContinuation(this, first, second, continuation)
      );
   }
}
