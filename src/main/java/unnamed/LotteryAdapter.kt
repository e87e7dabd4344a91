/*
 * Feeds the nine lottery cells to a grid, one per list item in order; each view shows the item's
 * title, a picture chosen by its type, and a highlight shown only while the item is selected.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.LotteryData
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ItemNineLotteryGridBinding

/** The lottery's nine cells: each prize's picture and title, the start cell in the middle, the passing highlight. */
class LotteryAdapter(private val context: Context?, private val list: List<LotteryData>) : BaseAdapter() {
    override fun getCount(): Int = list.size

    override fun getItem(position: Int): LotteryData = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view keeps its data binding and is reused; otherwise a new cell is inflated,
        // using the parent's context when none was given.
        val binding = convertView?.let { DataBindingUtil.getBinding<ItemNineLotteryGridBinding>(it) }
            ?: ItemNineLotteryGridBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false)
        val item = list[position]
        binding.numTv.text = item.title
        // Type 0 gets the start picture; any type above 2, say 5, falls to else and shows the gift
        // picture.
        binding.centerIv.setImageResource(when (item.type) {
            0 -> R.mipmap.icon_nine_lottery_start
            1 -> R.mipmap.ic_big_golds
            2 -> R.mipmap.tx_icon_zfb_blue
            else -> R.mipmap.lottery_gift
        })
        binding.itemContentBg.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        return binding.root
    }
}
