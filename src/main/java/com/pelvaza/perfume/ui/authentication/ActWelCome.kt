package com.pelvaza.perfume.ui.authentication

import androidx.appcompat.app.AppCompatActivity

/** The welcome (log in / sign up) screen. Only its entry point is part of this screen's code. */
class ActWelCome : AppCompatActivity()
