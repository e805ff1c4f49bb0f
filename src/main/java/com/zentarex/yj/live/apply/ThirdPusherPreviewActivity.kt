/*
 * Plays a stream URL as a preview with the Tencent live player, sizing the render view by the
 * orientation type it is given. Playback starts in onPageCreate and stops in onDestroy.
 */
package com.zentarex.yj.live.apply

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.ThirdLivePreviewBinding
import com.example.commonlibrary.BaseApplication
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.zentarex.yj.R

class ThirdPusherPreviewActivity : EmptyVMActivity<ThirdLivePreviewBinding>(){
    override fun getLayout(): Int {
        return R.layout.third_live_preview
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")!!
        val type = intent.getIntExtra("type",0)
        // Type 0 is landscape as set by ApplyLiveViewModel, so the render view gets a 16:9 ratio
        // and sits toward the top with bias 0.26. Other values keep the layout's own sizing.
        if(type==0){
            val layoutParams = mView.a.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "16:9"
            layoutParams.verticalBias = 0.26f
        }

        livePlayer = V2TXLivePlayerImpl(this)
        livePlayer.setRenderView(mView.a)
        livePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
        livePlayer.startPlay(url)

    }

    override fun onDestroy() {
        livePlayer.stopPlay()
        super.onDestroy()
    }

    companion object{

        fun createIntent(url: String, direct:Int): Intent {
            val intent = Intent(BaseApplication.getInstance(), ThirdPusherPreviewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("type", direct)
            return intent
        }

    }

    /**
     * Assigned in onPageCreate; onDestroy relies on that having run.
     */
    lateinit var livePlayer: V2TXLivePlayer

}
