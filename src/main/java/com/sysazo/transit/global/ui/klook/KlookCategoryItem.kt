/*
 * Groupie item for a selectable Klook category label. Identity comes from categoryId, and content
 * also compares the selected flag. As a result, Groupie's diffing treats a selection change as the
 * same item with changed content and rebinds it. Items of other types fall back to the default
 * comparison.
 */
package com.sysazo.transit.global.ui.klook

import androidx.core.content.ContextCompat
import com.sysazo.transit.global.R
import com.sysazo.transit.global.data.model.KlookCategory
import com.sysazo.transit.global.databinding.KlookCategoryListItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class KlookCategoryItem(
    private val category: KlookCategory,
    private val selected: Boolean,
    private val onClick: (() -> Unit)?
) : BindableItem<KlookCategoryListItemBinding>() {

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is KlookCategoryItem) {
            // Checking isSameAs first means items with different ids never count as same content.
            // Same id with selected true versus false gives the same item but changed content.
            isSameAs(other) && selected == other.selected
        } else super.hasSameContentAs(other)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is KlookCategoryItem) {
            category.categoryId == other.category.categoryId
        } else super.isSameAs(other)
    }

    override fun bind(binding: KlookCategoryListItemBinding, position: Int) {
        binding.klookCategoryName.text = category.categoryName
        // Colour and background both switch on selected, so each bind fully resets a recycled
        // view's styling.
        binding.klookCategoryName.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (selected) R.color.primary else R.color.klook_activity_list_category_name
            )
        )
        binding.klookCategoryName.setBackgroundResource(
            if (selected) R.drawable.shape_klook_category_selected
            else R.drawable.shape_klook_category_normal
        )
        // Tapping only invokes the callback, since selected is fixed per instance. Showing a new
        // selection requires supplying new items.
        binding.klookCategoryName.setOnClickListener { onClick?.invoke() }
    }

    override fun getLayout(): Int = R.layout.klook_category_list_item
}
