package app.bets.soccer

import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse

/** One tip as the tips lists return it. */
typealias JackpotBet = JackpotBetsResponse.JackpotBetsResponseItem
