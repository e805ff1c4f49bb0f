/*
 * Builds the share, open and post actions for a UGC entry screen. The page field picks the
 * variant. Page 1 gets one title, text, link and image, and any other value gets the second set.
 * Open and post pass page into their intents. Sharing targets a mini-program path when the cached
 * config allows it, otherwise the web url.
 */
package com.chuanglan.shanyan_sdk

import android.view.View

import androidx.databinding.ObservableField

import com.zentarex.yj.circle.publish.PostUGCActivity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.listener.AuthClicker

class UgcEntryViewModel : ActivityHost() {
    var page = 0
    val pageInfo = ObservableField<PostProgress>(PostProgress(0,false))

    val shareClickListener = View.OnClickListener {
        val title = if(page==1) "古玩求购尽在藏珍阁" else "藏珍阁古玩鉴赏百科"
        val content = if(page==1) "古玩线索交流极速触达" else "带您在古玩路上披荆斩棘"
        val url = if(page==1) AppCommonUtils.buildZyqHtmlUrl("encyclopediaInformation?type=1").toString() else AppCommonUtils.buildZyqHtmlUrl("encyclopediaInformation?type=2").toString()
        // Page 1 gives type=1 in either link. Page 0 gives type=0 in the mini-program path but
        // type=2 in the web url.
        val wxLink = if (UserCache.getInstance().configBean.shareUGCToWxMini()) {
            "pages/encyclopediaInformation/index?type=$page"
        } else {
            url
        }
        val pic =  if(page==1) "https://images.example/20230920/pic/1695173302816101.jpg" else "https://images.example/20230920/pic/1695173302819132.jpg"
        ShareHelper.shareUgc(it.context,wxLink,title,content,pic)

    }
    val openClickListener = View.OnClickListener {
        startActivity(SearchListFragment.createIntent(page))
    }
    val authClickListener = AuthClicker {
        startActivity(PostUGCActivity.newIntent(page))
    }
}
