// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
// members the app calls.
package net.lucode.hackware.magicindicator;

/** What a MagicIndicator shows: told of the pager's moves, and of new titles. */
public interface IPagerNavigator {
  void onPageSelected(int position);

  void notifyDataSetChanged();
}
