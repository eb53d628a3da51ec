package app.omnivore.omnivore

import android.app.Application

class App : Application()
