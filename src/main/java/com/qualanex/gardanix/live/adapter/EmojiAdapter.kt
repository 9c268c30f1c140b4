/*
 * Shows one emoji per list entry. Static-frame emoji take their icon from a local drawable, and
 * all others have their static URL loaded with Glide. Taps are reported to an optional listener
 * the caller sets.
 */
package com.qualanex.gardanix.live.adapter

import android.view.View
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.bumptech.glide.Glide
import com.qualanex.gardanix.live.bean.EmojiBean
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.EmojiItemBinding

class EmojiAdapter(context: RxFragmentActivity,emojiList:ObservableList<EmojiBean>?):BaseBindingAdapter<EmojiBean, EmojiItemBinding>(context,emojiList) {

    var onEmojiSelectListener: OnEmojiSelectListener?=null

    override fun getLayoutId(): Int {
        return R.layout.item_liveroom_emojidialog_emoji_item
    }

    override fun onBindItemWithData(binding: EmojiItemBinding, index: Int, emojiList: ObservableList<EmojiBean>?) {
        binding.index=index
        binding.emojiList=emojiList

        // Anything other than true, including a missing item, takes the Glide branch.
        if (emojiList?.get(index)?.isStaticFrameEmoji == true){
            binding.icon.setImageResource(emojiList[index].staticFrameEmojiIconResId)
        }else {
            Glide.with(binding.icon).load(emojiList?.get(index)?.staticUrl).into(binding.icon)
        }

        // The click reads the list at tap time with the index captured at bind, and does nothing
        // when no listener is set.
        binding.root.setOnClickListener {
            onEmojiSelectListener?.onEmojiSelected(emojiList?.get(index), it)
        }

    }

    /**
     * Receives the tapped emoji, which may be null, together with the clicked row view.
     */
    interface OnEmojiSelectListener{
        fun onEmojiSelected(emoji: EmojiBean?, view: View)
    }

}
