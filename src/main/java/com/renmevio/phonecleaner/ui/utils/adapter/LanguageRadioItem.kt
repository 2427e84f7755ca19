/*
 * Renders one LanguageItem as a language_item row: its name and a radio button checked from
 * isSelected. isSelected is fixed at construction. A tap on the row only calls clickCallBack with
 * the language code, so showing another selection takes new items built with other isSelected
 * values.
 */
package com.renmevio.phonecleaner.ui.utils.adapter

import android.view.View
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.LanguageItem
import com.renmevio.phonecleaner.databinding.LanguageItemBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One language as a radio row; a tap on the row hands the language code to clickCallBack.
 */
class LanguageRadioItem(
    private val language: LanguageItem,
    private val isSelected: Boolean,
    private val clickCallBack: (String) -> Unit
) : BindableItem<LanguageItemBinding>() {

    override fun bind(viewBinding: LanguageItemBinding, position: Int) {
        viewBinding.name.text = language.languageName
        viewBinding.radioCheck.isChecked = isSelected
        viewBinding.root.setOnClickListener {
            clickCallBack.invoke(language.languageCode)
        }
    }

    override fun initializeViewBinding(view: View): LanguageItemBinding {
        return LanguageItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.language_item
    }
}
