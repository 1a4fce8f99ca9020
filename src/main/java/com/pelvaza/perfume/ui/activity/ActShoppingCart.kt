package com.pelvaza.perfume.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The cart screen. Only its entry point is part of this screen's code. */
class ActShoppingCart : AppCompatActivity()
