package app.sheet.viewmodel

import androidx.lifecycle.ViewModel
import app.soccer.repository.SoccerPrisatiaRepository

/** View model the graph binds for the jackpot sheet; no screen asks for it. */
class SoccerJackpotSheetViewModel(@JvmField val repository: SoccerPrisatiaRepository) : ViewModel()
