/*
 * Click listener with two jobs chosen by type. Type 0 expects a BetSlip, a HomeActivity and a
 * JackpotCategoryModel, turns each slip entry into an IndividualBetPayload by splitting its JSON
 * strings into prediction and bet detail parts, and then either opens CreateTipBottomSheet with
 * the payloads and category or, with no signed-in user, shows an info message and starts
 * UserLoginActivity. Any other type expects a TipViewHolder, a tip item and a JackpotTipsAdapter,
 * and passes the item to the adapter's tipClickListener.
 */
package app.jackpot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import dialogs.InfoDialogs;
import app.betslip.BetSlip;
import app.jackpot.adapter.JackpotTipsAdapter;
import app.jackpot.adapter.TipViewHolder;
import app.jackpot.sheets.CreateTipBottomSheet;
import app.jackpot.utils.BetsPayloadBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import messages.MessageType;
import timber.log.Timber;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.BetDetailsModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.JackpotCategoryModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.PredictionDataModel;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;

public final class JackpotClickListener implements View.OnClickListener {

	public final int type;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	/**
	 * The three arguments are untyped and are cast in onClick according to type; a null one makes
	 * checkNotNullParameter throw there.
	 */
	public JackpotClickListener(Object first, Object second, Object third, int type) {
		this.type = type;
		this.firstArg = first;
		this.secondArg = second;
		this.thirdArg = third;
	}

	@Override
	public final void onClick(View view) {
		int type = this.type;
		Object third = this.thirdArg;
		Object second = this.secondArg;
		Object first = this.firstArg;
		switch (type) {
			case 0:
				BetSlip betsData = (BetSlip) first;
				HomeActivity homeActivity = (HomeActivity) second;
				JackpotCategoryModel jackpotCategoryModel = (JackpotCategoryModel) third;
				Intrinsics.checkNotNullParameter(betsData, "$betsData");
				Intrinsics.checkNotNullParameter(homeActivity, "this$0");
				Intrinsics.checkNotNullParameter(jackpotCategoryModel, "$jackpotCategoryModel");
				// Collects one IndividualBetPayload per slip key; the whole list later goes to the
				// sheet as one argument.
				ArrayList payloads = new ArrayList();
				Gson gson = new Gson();
				Set<String> fixtureNames = betsData.getKeys();
				Intrinsics.checkNotNullExpressionValue(fixtureNames, "keySet(...)");
				// One payload is built per key of the slip, in the key set's iteration order.
				for (String fixtureName : fixtureNames) {
					Iterable values = betsData.get(fixtureName);
					IndividualBetPayload individualBetPayload = new IndividualBetPayload();
					ArrayList predictionJsons = new ArrayList();
					// Each value is cast to String, so a slip holding any other value type throws
					// ClassCastException here.
					for (Object entry : values) {
						String json = (String) entry;
						Intrinsics.checkNotNull(json);
						// Values matching "predictionId" go to predictionJsons and the rest to
						// betDetailsJsons. values is iterated twice, so it must be re-iterable.
						if (StringsKt.contains(json, "predictionId", false)) {
							predictionJsons.add(entry);
						}
					}
					ArrayList betDetailsJsons = new ArrayList();
					for (Object entry : values) {
						String json = (String) entry;
						Intrinsics.checkNotNull(json);
						if (!StringsKt.contains(json, "predictionId", false)) {
							betDetailsJsons.add(entry);
						}
					}
					// Bet details come from the first of betDetailsJsons, decoded as
					// BetDetailsModel.
					BetDetailsModel betDetailsModel = gson.fromJson((String) CollectionsKt.first(betDetailsJsons), BetDetailsModel.class);
					// Every payload starts as "pending"; the team, time and position fields are
					// copied from the decoded details.
					individualBetPayload.setBetStatus("pending");
					individualBetPayload.setBetId(betDetailsModel.getBetId());
					individualBetPayload.setHomeTeamName(betDetailsModel.getHomeTeamName());
					individualBetPayload.setAwayTeamName(betDetailsModel.getAwayTeamName());
					individualBetPayload.setFixtureTimestamp(betDetailsModel.getFixtureTimestamp());
					individualBetPayload.setFixtureBetPosition(betDetailsModel.getFixtureBetPosition());
					Type itemType = new TypeToken<List<PredictionDataModel.PredictionDataModelItem>>() {}.getType();
					// ArrayList.toString joins the stored JSON objects as "[a, b]", which Gson
					// then reads as a JSON array of prediction items.
					Object parsed = gson.fromJson(predictionJsons.toString(), itemType);
					Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
					Iterable iterable = (Iterable) parsed;
					// Sized from the parsed list, or 10 when it is not a Collection.
					ArrayList predictionNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
					Iterator items = iterable.iterator();
					while (items.hasNext()) {
						// Only each item's prediction name is kept, e.g. ["home_win", "draw"] for
						// an entry with two predictions.
						predictionNames.add(((PredictionDataModel.PredictionDataModelItem) items.next()).getPredictionName());
					}
					String choiceOdd = null;
					// Exactly one prediction string makes a match_winner bet; none or several make
					// double_chance.
					if (predictionJsons.size() == 1) {
						individualBetPayload.setBetType("match_winner");
						// A single name other than home_win or draw is treated as away_win and
						// takes the away odd.
						if (Intrinsics.areEqual(CollectionsKt.first(predictionNames), "home_win")) {
							individualBetPayload.setBetChoice("home_win");
							individualBetPayload.setBetDescription(betDetailsModel.getHomeTeamName() + " Win");
							choiceOdd = betDetailsModel.getHomeWinOdd();
						} else if (Intrinsics.areEqual(CollectionsKt.first(predictionNames), "draw")) {
							individualBetPayload.setBetChoice("draw");
							individualBetPayload.setBetDescription("Draw");
							choiceOdd = betDetailsModel.getDrawOdd();
						} else {
							individualBetPayload.setBetChoice("away_win");
							individualBetPayload.setBetDescription(betDetailsModel.getAwayTeamName() + " Win");
							choiceOdd = betDetailsModel.getAwayWinOdd();
						}
					} else {
						individualBetPayload.setBetType("double_chance");
						// Checked in order: names home_win and draw give home_draw, and any set
						// matching neither pair, including an empty one, becomes away_draw.
						if (predictionNames.contains("home_win") && predictionNames.contains("away_win")) {
							individualBetPayload.setBetChoice("home_away");
							individualBetPayload.setBetDescription(betDetailsModel.getHomeTeamName() + " or " + betDetailsModel.getAwayTeamName());
							choiceOdd = betDetailsModel.getHomeAwayOdd();
						} else if (predictionNames.contains("home_win") && predictionNames.contains("draw")) {
							individualBetPayload.setBetChoice("home_draw");
							individualBetPayload.setBetDescription(betDetailsModel.getHomeTeamName() + " or Draw");
							choiceOdd = betDetailsModel.getHomeDrawOdd();
						} else {
							individualBetPayload.setBetChoice("away_draw");
							individualBetPayload.setBetDescription(betDetailsModel.getAwayTeamName() + " or Draw");
							choiceOdd = betDetailsModel.getAwayDrawOdd();
						}
					}
					// One of the six branches above has set choiceOdd by this point.
					individualBetPayload.setBetChoiceOdd(choiceOdd);
					payloads.add(individualBetPayload);
				}
				Timber.tag(BetsPayloadBuilder.class.getSimpleName());
				// The whole payload list is logged as JSON before the sign-in check.
				Timber.d("Individual bets list " + new Gson().toJson(payloads));
				// A signed-in Firebase user gets the create-tip sheet; otherwise the flow ends at
				// the login prompt.
				if (homeActivity.firebaseAuth.getCurrentUser() != null) {
					CreateTipBottomSheet createTipBottomSheet = new CreateTipBottomSheet(homeActivity);
					FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
					// Sized for the two entries put below.
					Bundle bundle = new Bundle(2);
					bundle.putParcelableArrayList("CREATE_TIP_PAYLOAD", payloads);
					bundle.putParcelable("CREATE_TIP_CATEGORY_PAYLOAD", jackpotCategoryModel);
					createTipBottomSheet.setArguments(bundle);
					createTipBottomSheet.show(supportFragmentManager, "CreateTipBottomSheet");
					return;
				}
				String title = homeActivity.getString(R.string.login_successful);
				String string = homeActivity.getString(R.string.please_login_to_create_tip);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				// The info message uses the open_sans_light font, and the login screen is started
				// straight after it.
				InfoDialogs.show(homeActivity, title, string, MessageType.INFO, 2000L, ResourcesCompat.getFont(homeActivity, R.font.open_sans_light));
				homeActivity.startActivity(new Intent(homeActivity, UserLoginActivity.class));
				return;
			default:
				TipViewHolder tipViewHolder = (TipViewHolder) first;
				JackpotBetsResponse.JackpotBetsResponseItem jackpotBetsResponseItem = (JackpotBetsResponse.JackpotBetsResponseItem) second;
				JackpotTipsAdapter jackpotTipsAdapter = (JackpotTipsAdapter) third;
				Intrinsics.checkNotNullParameter(tipViewHolder, "this$0");
				Intrinsics.checkNotNullParameter(jackpotBetsResponseItem, "$tip");
				Intrinsics.checkNotNullParameter(jackpotTipsAdapter, "this$1");
				Timber.tag(TipViewHolder.class.getSimpleName());
				Timber.d("Item click here " + jackpotBetsResponseItem.getUserName());
				// The click is only logged and forwarded; handling of the tip is left to the
				// adapter's tipClickListener.
				jackpotTipsAdapter.tipClickListener.onTipClick(jackpotBetsResponseItem);
				return;
		}
	}
}
