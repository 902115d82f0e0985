package app.jackpot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.a1_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.dialogs.InfoDialogs;
import app.inject2.StringBuilderUtils;
import app.jackpot.adapter.JackpotTipsAdapter;
import app.jackpot.adapter.TipViewHolder;
import app.jackpot.sheets.CreateTipBottomSheet;
import app.jackpot.utils.BetsPayloadBuilder;
import app.ui.FragmentExtensions;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.BetDetailsModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.JackpotCategoryModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.PredictionDataModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.utils.BuildJackpotBetsPayload$buildIndividualBetsList$1$itemType$1;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;

/**
 * The meaning of the three arguments depends on type. 0 builds bet payloads and opens the
 * create-tip sheet or the login screen. Any other type forwards a tip click to the adapter's
 * listener.
 */
public final class JackpotClickListener implements View.OnClickListener {

	public final int type;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	public JackpotClickListener(Object first, Object second, Object third, int i) {
		this.type = i;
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
				k8.b_2 betsData = (k8.b_2) first;
				HomeActivity homeActivity = (HomeActivity) second;
				JackpotCategoryModel jackpotCategoryModel = (JackpotCategoryModel) third;
				int homeInit = HomeActivity.INIT_MARKER;
				ld.i_2.u(betsData, "$betsData");
				ld.i_2.u(homeActivity, "this$0");
				ld.i_2.u(jackpotCategoryModel, "$jackpotCategoryModel");
				ArrayList arrayList = new ArrayList();
				z9.n_2 gsonEncoder = new z9.n_2();
				// Builds one IndividualBetPayload per key of betsData. Each key's values mix
				// prediction JSON strings with bet-detail JSON strings.
				Set<String> fixtureNames = betsData.d();
				ld.i_2.t(fixtureNames, "keySet(...)");
				for (String fixtureName : fixtureNames) {
					Iterable values = betsData.h(fixtureName);
					IndividualBetPayload individualBetPayload = new IndividualBetPayload(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
					ArrayList arrayList2 = new ArrayList();
					for (Object entry : values) {
						String it = (String) entry;
						ld.i_2.q(it);
						// Values matching "predictionId" go to arrayList2 and the rest to
						// arrayList3. values is iterated twice, so it must be re-iterable.
						if (ue.n_2.s0(it, "predictionId", false)) {
							arrayList2.add(entry);
						}
					}
					ArrayList arrayList3 = new ArrayList();
					for (Object otherEntry : values) {
						String it2 = (String) otherEntry;
						ld.i_2.q(it2);
						if (!ue.n_2.s0(it2, "predictionId", false)) {
							arrayList3.add(otherEntry);
						}
					}
					// Bet details come from arrayList3 through zd.o_2.m1, decoded as
					// BetDetailsModel.
					Object cJson = gsonEncoder.c(BetDetailsModel.class, (String) zd.o_2.m1(arrayList3));
					BetDetailsModel betDetailsModel = (BetDetailsModel) cJson;
					individualBetPayload.setBetStatus("pending");
					individualBetPayload.setBetId(betDetailsModel.getBetId());
					individualBetPayload.setHomeTeamName(betDetailsModel.getHomeTeamName());
					individualBetPayload.setAwayTeamName(betDetailsModel.getAwayTeamName());
					individualBetPayload.setFixtureTimestamp(betDetailsModel.getFixtureTimestamp());
					individualBetPayload.setFixtureBetPosition(betDetailsModel.getFixtureBetPosition());
					Type itemType = new BuildJackpotBetsPayload$buildIndividualBetsList$1$itemType$1().getType();
					// ArrayList.toString joins elements as "[a, b]". Two JSON object strings
					// therefore form a JSON array such as "[{...}, {...}]".
					Object parsed = gsonEncoder.e(arrayList2.toString(), itemType);
					ld.i_2.t(parsed, "fromJson(...)");
					Iterable iterable = (Iterable) parsed;
					ArrayList arrayList4 = new ArrayList(zd.k_2.d1(iterable));
					Iterator it3 = iterable.iterator();
					while (it3.hasNext()) {
						arrayList4.add(((PredictionDataModel.PredictionDataModelItem) it3.next()).getPredictionName());
					}
					String homeWinOdd = null;
					// Exactly one prediction makes a match_winner bet, and anything other than
					// home_win or draw is taken as away_win. Any other count is treated as
					// double_chance.
					if (arrayList2.size() == 1) {
						individualBetPayload.setBetType("match_winner");
						if (ld.i_2.e(zd.o_2.m1(arrayList4), "home_win")) {
							individualBetPayload.setBetChoice("home_win");
							individualBetPayload.setBetDescription(betDetailsModel.getHomeTeamName() + " Win");
							homeWinOdd = betDetailsModel.getHomeWinOdd();
						} else if (ld.i_2.e(zd.o_2.m1(arrayList4), "draw")) {
							individualBetPayload.setBetChoice("draw");
							individualBetPayload.setBetDescription("Draw");
							homeWinOdd = betDetailsModel.getDrawOdd();
						} else {
							individualBetPayload.setBetChoice("away_win");
							individualBetPayload.setBetDescription(betDetailsModel.getAwayTeamName() + " Win");
							homeWinOdd = betDetailsModel.getAwayWinOdd();
						}
					} else {
						individualBetPayload.setBetType("double_chance");
						// Double-chance pairs are checked in order. A pair without home_win, or an
						// empty list, ends as away_draw.
						if (arrayList4.contains("home_win") && arrayList4.contains("away_win")) {
							individualBetPayload.setBetChoice("home_away");
							individualBetPayload.setBetDescription(StringBuilderUtils.newBuilder(betDetailsModel.getHomeTeamName()).append(" or ").append(betDetailsModel.getAwayTeamName()).toString());
							homeWinOdd = betDetailsModel.getHomeAwayOdd();
						} else if (arrayList4.contains("home_win") && arrayList4.contains("draw")) {
							individualBetPayload.setBetChoice("home_draw");
							individualBetPayload.setBetDescription(betDetailsModel.getHomeTeamName() + " or Draw");
							homeWinOdd = betDetailsModel.getHomeAwayOdd();
						} else {
							individualBetPayload.setBetChoice("away_draw");
							individualBetPayload.setBetDescription(betDetailsModel.getAwayTeamName() + " or Draw");
							homeWinOdd = betDetailsModel.getAwayDrawOdd();
						}
					}
					individualBetPayload.setBetChoiceOdd(homeWinOdd);
					arrayList.add(individualBetPayload);
				}
				bg.a_2 logger2 = bg.c_2.a;
				logger2.g(BetsPayloadBuilder.class.getSimpleName());
				logger2.c(StringBuilderUtils.concat("Individual bets list ", new z9.n_2().i(arrayList)));
				// Only a signed-in user gets the sheet. Otherwise a 2000 ms toast is shown and the
				// login screen opens.
				if (homeActivity.getSessionManager().getCurrentUser() != null) {
					int sheetInit = CreateTipBottomSheet.INIT_MARKER;
					CreateTipBottomSheet createTipBottomSheet = new CreateTipBottomSheet(homeActivity);
					a1_2 supportFragmentManager = homeActivity.getSupportFragmentManager();
					ld.i_2.t(supportFragmentManager, "getSupportFragmentManager(...)");
					// Bundle sized for the two payload entries put below.
					Bundle bundle = new Bundle(2);
					bundle.putParcelableArrayList("CREATE_TIP_PAYLOAD", arrayList);
					bundle.putParcelable("CREATE_TIP_CATEGORY_PAYLOAD", jackpotCategoryModel);
					createTipBottomSheet.c0(bundle);
					FragmentExtensions.showSheet(createTipBottomSheet, supportFragmentManager, "CreateTipBottomSheet");
					return;
				}
				String title = homeActivity.getString(R.string.login_successful);
				String string = homeActivity.getString(R.string.please_login_to_create_tip);
				ld.i_2.t(string, "getString(...)");
				InfoDialogs.showToast(homeActivity, title, string, sb.b_2.INFO, 2000L, d0.p_2.a(homeActivity, R.font.open_sans_light));
				homeActivity.startActivity(new Intent(homeActivity, UserLoginActivity.class));
				return;
			default:
				TipViewHolder tipViewHolder = (TipViewHolder) first;
				JackpotBetsResponse.JackpotBetsResponseItem jackpotBetsResponseItem = (JackpotBetsResponse.JackpotBetsResponseItem) second;
				JackpotTipsAdapter jackpotTipsAdapter = (JackpotTipsAdapter) third;
				int holderInit = TipViewHolder.DEFAULT_VALUE;
				ld.i_2.u(tipViewHolder, "this$0");
				ld.i_2.u(jackpotBetsResponseItem, "$tip");
				ld.i_2.u(jackpotTipsAdapter, "this$1");
				bg.a_2 logger22 = bg.c_2.a;
				logger22.g(TipViewHolder.class.getSimpleName());
				logger22.c(StringBuilderUtils.concat("Item click here ", jackpotBetsResponseItem.getUserName()));
				// Logging runs first, then the click is handed to the adapter's tipClickListener.
				jackpotTipsAdapter.tipClickListener.onTipClick(jackpotBetsResponseItem);
				return;
		}
	}
}
