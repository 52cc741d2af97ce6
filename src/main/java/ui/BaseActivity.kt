package ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The plain activity the screens without injection extend.
 */
open class BaseActivity : AppCompatActivity()
