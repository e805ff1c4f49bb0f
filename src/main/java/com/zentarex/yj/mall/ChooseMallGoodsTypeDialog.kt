/*
 * Lets the user choose between creating a book and a live mall goods item, and offers to resume a
 * saved draft. Drafts are read once from MMKV as JSON and parsed into CreateMallGoodsReq. A type
 * button records goodsType, then either opens an empty editor or slides in the draft panel, whose
 * buttons read goodsType to pick the editor. Each path that opens an editor also dismisses the
 * dialog.
 */
package com.zentarex.yj.mall

import android.os.Bundle
import android.view.View
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseDraftBinding
import com.chuanglan.shanyan_sdk.JsonUtils
import com.chuanglan.shanyan_sdk.AdapterItems
import com.tencent.mmkv.MMKV
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.CreateMallGoodsReq

class ChooseMallGoodsTypeDialog(
    val showDraft: Boolean = false
) :
    BaseDialogFragment<AdapterItems, BaseDraftBinding>() {

    // 0: book, 1: live mall goods
    var goodsType: Int = 0

    override fun getLayout(): Int = R.layout.choose_mallgoods_type

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val bookDraft =
            MMKV.defaultMMKV()!!.getString("create_book_draft", null)
        val liveDraft =
            MMKV.defaultMMKV()!!.getString("create_lvmg_draft", null)
        // A stored string that parses to null counts as no draft, so its type button goes straight
        // to startCreatePage, which also removes the stored key.
        val bookReq: CreateMallGoodsReq? =
            if (bookDraft != null) JsonUtils.fromJsonOrNull(
                bookDraft,
                CreateMallGoodsReq::class.java
            ) else null
        val liveReq: CreateMallGoodsReq? =
            if (liveDraft != null) JsonUtils.fromJsonOrNull(
                liveDraft,
                CreateMallGoodsReq::class.java
            ) else null

        if (showDraft) {
            showView(mView.draftFrame)
            hideView(mView.tpFrame)
        }

        mView.bnBook.setOnClickListener {
            goodsType = 0
            if (bookReq == null) {
                startCreatePage()
            } else {
                slideInDraftPanel()
            }
        }
        mView.bnLive.setOnClickListener {
            goodsType = 1
            if (liveReq == null) {
                startCreatePage()
            } else {
                slideInDraftPanel()
            }
        }
        mView.bnNew.setOnClickListener {
            startCreatePage()
        }
        // Continue editing the saved draft
        mView.bnOpen.setOnClickListener {
            if (goodsType == 0) {
                startActivity(
                    CreateBookActivity.newIntent(
                        bookReq
                    )
                )
            } else {
                startActivity(
                    CreateLiveMallGoodsActivity.newIntent(
                        liveReq
                    )
                )
            }
            dismiss()
        }
    }

    fun slideInDraftPanel() {
        // Both panels move by tpFrame's width over 450 ms: with a width of 1080 px, tpFrame slides
        // to -1080 while draftFrame is placed at 1080 and slides to 0, so it enters from the right
        // as the chooser leaves to the left.
        val offset = mView.tpFrame.width * 1f
        mView.tpFrame.animate().translationX(-offset).setDuration(450).start()
        mView.draftFrame.translationX = offset
        mView.draftFrame.visibility = View.VISIBLE
        mView.draftFrame.animate().translationX(0f).setDuration(450).start()
    }

    // Opens an empty editor and discards the saved draft
    fun startCreatePage() {
        if (goodsType == 0) {
            startActivity(
                CreateBookActivity.newIntent()
            )
            // Dropping the key means the next dialog created will not offer this draft.
            MMKV.defaultMMKV()!!.remove("create_book_draft")
        } else {
            startActivity(
                CreateLiveMallGoodsActivity.newIntent()
            )
            MMKV.defaultMMKV()!!.remove("create_lvmg_draft")
        }
        dismiss()
    }
}
