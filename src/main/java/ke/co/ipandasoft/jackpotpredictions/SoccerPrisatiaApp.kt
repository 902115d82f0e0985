package ke.co.ipandasoft.jackpotpredictions

import android.app.Application
import android.content.Context

import app.context.ContextHolder
import app.inject.SingletonComponentImpl
import app.modules.InfoDialogs

import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.internal.GeneratedComponentManager

@HiltAndroidApp
class SoccerPrisatiaApp : Application(), GeneratedComponentManager<Any> {

    companion object {
        lateinit var appContext: Context
    }

    // The root of the injection graph, built on first use and shared by every component below it.
    private val singletonComponent by lazy {
        SingletonComponentImpl(InfoDialogs(), ContextHolder(this), InfoDialogs())
    }

    override fun generatedComponent(): Any = singletonComponent

    override fun onCreate() {
        super.onCreate()

        appContext = this@SoccerPrisatiaApp
    }

}
