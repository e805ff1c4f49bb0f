package com.zentarex.yj.tab4.mvp.message

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.commonlibrary.BaseApplication
import com.google.android.material.tabs.TabLayout
import com.zentarex.yj.R

/** The interaction messages screen: tab 0 the follows, tab 1 the in-app letters; fromPush when a push opened it. */
class UserInterActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_user_inter)
    val tabs = findViewById<TabLayout>(R.id.user_inter_tabs)
    tabs.addTab(tabs.newTab().setText(R.string.user_inter_follow))
    tabs.addTab(tabs.newTab().setText(R.string.user_inter_letters))
    tabs.getTabAt(intent.getIntExtra(EXTRA_TAB, 0).coerceIn(0, tabs.tabCount - 1))?.select()
  }

  companion object launcher {
    const val EXTRA_TAB = "tab"
    const val EXTRA_FROM_PUSH = "fromPush"

    fun createIntent(tab: Int, fromPush: Boolean): Intent {
      val intent = Intent(BaseApplication.getInstance(), UserInterActivity::class.java)
      intent.putExtra(EXTRA_TAB, tab)
      intent.putExtra(EXTRA_FROM_PUSH, fromPush)
      // Built on the application context, so NEW_TASK lets it start from a non-Activity context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      return intent
    }
  }
}
