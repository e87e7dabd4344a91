/*
 * Connects this module's layout resources to the binding classes that wrap their inflated views,
 * for the data binding library. getDataBinder first turns a layout resource id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag
 * string expected for that layout and constructs the matching binding. getLayoutId runs the
 * reverse path, from tag string to resource id, and convertBrIdToString turns a binding variable
 * id back into its name. collectDependencies returns the mappers of other packages, which the data
 * binding library consults alongside this one.
 */
package com.garrilix.cddn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.cddn.databinding.FragmentLogOutBindingImpl;
import com.garrilix.cddn.databinding.FragmentToolChargeAnimBindingImpl;
import com.garrilix.cddn.databinding.ItemChargeMapViewBindingImpl;
import com.garrilix.cddn.databinding.ToolAboutUsFragmentBindingImpl;
import com.garrilix.cddn.databinding.ToolFargmentChargeVideoBindingImpl;
import com.garrilix.cddn.databinding.ToolFargmentFavoriteSoundBindingImpl;
import com.garrilix.cddn.databinding.ToolFargmentFavoriteVideoBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentBatteryVoiceSettingBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentBatteryVoiceSettingDetailBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentChangeDrinkBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentDecideBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentDwNotifyBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentDwRecordBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentHwUserBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentMainBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentMainMusicBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentMainWaterBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentMusicPlayBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentMusicPlayHwBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentMusicRankBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentMusicRankDetailBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentMyFavoriteBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentSoundMainBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentSoundTypeBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentSoundTypeListBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentUserBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentVideoDetailBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentVideoListBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentVideoMainBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentVideoTypeBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentVideoTypeListBindingImpl;
import com.garrilix.cddn.databinding.ToolFragmentWaterDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four static tables must agree with each other: resource id to local number, local number to
 * binding class (the switch in getDataBinder), tag string to resource id, and variable id to name.
 * Adding a layout means touching the first three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not a layout of this mapper". Each number must be unique and must match its
   * case label in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTLOGOUT = 1;

  private static final int LAYOUT_FRAGMENTTOOLCHARGEANIM = 2;

  private static final int LAYOUT_ITEMCHARGEMAPVIEW = 3;

  private static final int LAYOUT_TOOLABOUTUSFRAGMENT = 4;

  private static final int LAYOUT_TOOLFARGMENTCHARGEVIDEO = 5;

  private static final int LAYOUT_TOOLFARGMENTFAVORITESOUND = 6;

  private static final int LAYOUT_TOOLFARGMENTFAVORITEVIDEO = 7;

  private static final int LAYOUT_TOOLFRAGMENTBATTERYVOICESETTING = 8;

  private static final int LAYOUT_TOOLFRAGMENTBATTERYVOICESETTINGDETAIL = 9;

  private static final int LAYOUT_TOOLFRAGMENTCHANGEDRINK = 10;

  private static final int LAYOUT_TOOLFRAGMENTDECIDE = 11;

  private static final int LAYOUT_TOOLFRAGMENTDWNOTIFY = 12;

  private static final int LAYOUT_TOOLFRAGMENTDWRECORD = 13;

  private static final int LAYOUT_TOOLFRAGMENTHWUSER = 14;

  private static final int LAYOUT_TOOLFRAGMENTMAIN = 15;

  private static final int LAYOUT_TOOLFRAGMENTMAINMUSIC = 16;

  private static final int LAYOUT_TOOLFRAGMENTMAINWATER = 17;

  private static final int LAYOUT_TOOLFRAGMENTMUSICPLAY = 18;

  private static final int LAYOUT_TOOLFRAGMENTMUSICPLAYHW = 19;

  private static final int LAYOUT_TOOLFRAGMENTMUSICRANK = 20;

  private static final int LAYOUT_TOOLFRAGMENTMUSICRANKDETAIL = 21;

  private static final int LAYOUT_TOOLFRAGMENTMYFAVORITE = 22;

  private static final int LAYOUT_TOOLFRAGMENTSOUNDMAIN = 23;

  private static final int LAYOUT_TOOLFRAGMENTSOUNDTYPE = 24;

  private static final int LAYOUT_TOOLFRAGMENTSOUNDTYPELIST = 25;

  private static final int LAYOUT_TOOLFRAGMENTUSER = 26;

  private static final int LAYOUT_TOOLFRAGMENTVIDEODETAIL = 27;

  private static final int LAYOUT_TOOLFRAGMENTVIDEOLIST = 28;

  private static final int LAYOUT_TOOLFRAGMENTVIDEOMAIN = 29;

  private static final int LAYOUT_TOOLFRAGMENTVIDEOTYPE = 30;

  private static final int LAYOUT_TOOLFRAGMENTVIDEOTYPELIST = 31;

  /**
   * The highest local number, 32, equals the count of layouts and the initial capacity given to
   * the lookup below.
   */
  private static final int LAYOUT_TOOLFRAGMENTWATERDETAIL = 32;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. It is filled once when
   * the class loads and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
    // Without the entry here, getDataBinder returns null for that layout even when the other two
    // exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_out, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_charge_anim, LAYOUT_FRAGMENTTOOLCHARGEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_map_view, LAYOUT_ITEMCHARGEMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_about_us_fragment, LAYOUT_TOOLABOUTUSFRAGMENT);
    // This key, its tag and its binding class all use the "fargment" spelling as it stands, so the
    // three must keep matching letter for letter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fargment_charge_video, LAYOUT_TOOLFARGMENTCHARGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fargment_favorite_sound, LAYOUT_TOOLFARGMENTFAVORITESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fargment_favorite_video, LAYOUT_TOOLFARGMENTFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_battery_voice_setting, LAYOUT_TOOLFRAGMENTBATTERYVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_battery_voice_setting_detail, LAYOUT_TOOLFRAGMENTBATTERYVOICESETTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_change_drink, LAYOUT_TOOLFRAGMENTCHANGEDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_decide, LAYOUT_TOOLFRAGMENTDECIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_dw_notify, LAYOUT_TOOLFRAGMENTDWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_dw_record, LAYOUT_TOOLFRAGMENTDWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_hw_user, LAYOUT_TOOLFRAGMENTHWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main, LAYOUT_TOOLFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_music, LAYOUT_TOOLFRAGMENTMAINMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_water, LAYOUT_TOOLFRAGMENTMAINWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_music_play, LAYOUT_TOOLFRAGMENTMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_music_play_hw, LAYOUT_TOOLFRAGMENTMUSICPLAYHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_music_rank, LAYOUT_TOOLFRAGMENTMUSICRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_music_rank_detail, LAYOUT_TOOLFRAGMENTMUSICRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_my_favorite, LAYOUT_TOOLFRAGMENTMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sound_main, LAYOUT_TOOLFRAGMENTSOUNDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sound_type, LAYOUT_TOOLFRAGMENTSOUNDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sound_type_list, LAYOUT_TOOLFRAGMENTSOUNDTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_user, LAYOUT_TOOLFRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_detail, LAYOUT_TOOLFRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_list, LAYOUT_TOOLFRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_main, LAYOUT_TOOLFRAGMENTVIDEOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_type, LAYOUT_TOOLFRAGMENTVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_type_list, LAYOUT_TOOLFRAGMENTVIDEOTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_water_detail, LAYOUT_TOOLFRAGMENTWATERDETAIL);
  }

  /**
   * Builds a new list and a new instance of each mapper on every call, in the order added. Nothing
   * is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.withdraw.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.answer.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.walk.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single-root layout of this module. It throws for a known layout whose
   * root tag is missing or wrong, and returns null for a layout id this mapper does not hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, which fails the > 0 test and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper. A known layout with an
      // untagged root is therefore treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a "layout/" prefix and an "_0"
      // suffix. For example, only "layout/tool_fragment_main_0" builds
      // ToolFragmentMainBindingImpl; any other tag throws an IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGOUT: {
          // equals is called on the string constant, so a tag that is not a String is simply
          // unequal and reaches the throw instead of failing with a cast error.
          if ("layout/fragment_log_out_0".equals(tag)) {
            return new FragmentLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLCHARGEANIM: {
          if ("layout/fragment_tool_charge_anim_0".equals(tag)) {
            return new FragmentToolChargeAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_charge_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEMAPVIEW: {
          if ("layout/item_charge_map_view_0".equals(tag)) {
            return new ItemChargeMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLABOUTUSFRAGMENT: {
          if ("layout/tool_about_us_fragment_0".equals(tag)) {
            return new ToolAboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFARGMENTCHARGEVIDEO: {
          if ("layout/tool_fargment_charge_video_0".equals(tag)) {
            return new ToolFargmentChargeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fargment_charge_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFARGMENTFAVORITESOUND: {
          if ("layout/tool_fargment_favorite_sound_0".equals(tag)) {
            return new ToolFargmentFavoriteSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fargment_favorite_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFARGMENTFAVORITEVIDEO: {
          if ("layout/tool_fargment_favorite_video_0".equals(tag)) {
            return new ToolFargmentFavoriteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fargment_favorite_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTBATTERYVOICESETTING: {
          if ("layout/tool_fragment_battery_voice_setting_0".equals(tag)) {
            return new ToolFragmentBatteryVoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_battery_voice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTBATTERYVOICESETTINGDETAIL: {
          if ("layout/tool_fragment_battery_voice_setting_detail_0".equals(tag)) {
            return new ToolFragmentBatteryVoiceSettingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_battery_voice_setting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTCHANGEDRINK: {
          if ("layout/tool_fragment_change_drink_0".equals(tag)) {
            return new ToolFragmentChangeDrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_change_drink is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDECIDE: {
          if ("layout/tool_fragment_decide_0".equals(tag)) {
            return new ToolFragmentDecideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_decide is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDWNOTIFY: {
          if ("layout/tool_fragment_dw_notify_0".equals(tag)) {
            return new ToolFragmentDwNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_dw_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDWRECORD: {
          if ("layout/tool_fragment_dw_record_0".equals(tag)) {
            return new ToolFragmentDwRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_dw_record is invalid. Received: " + tag);
        }
        // Here too, the tag, resource name and binding class must agree exactly; the name is used
        // as it stands.
        case  LAYOUT_TOOLFRAGMENTHWUSER: {
          if ("layout/tool_fragment_hw_user_0".equals(tag)) {
            return new ToolFragmentHwUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_hw_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAIN: {
          if ("layout/tool_fragment_main_0".equals(tag)) {
            return new ToolFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINMUSIC: {
          if ("layout/tool_fragment_main_music_0".equals(tag)) {
            return new ToolFragmentMainMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_music is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINWATER: {
          if ("layout/tool_fragment_main_water_0".equals(tag)) {
            return new ToolFragmentMainWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_water is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMUSICPLAY: {
          if ("layout/tool_fragment_music_play_0".equals(tag)) {
            return new ToolFragmentMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMUSICPLAYHW: {
          if ("layout/tool_fragment_music_play_hw_0".equals(tag)) {
            return new ToolFragmentMusicPlayHwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_music_play_hw is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMUSICRANK: {
          if ("layout/tool_fragment_music_rank_0".equals(tag)) {
            return new ToolFragmentMusicRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_music_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMUSICRANKDETAIL: {
          if ("layout/tool_fragment_music_rank_detail_0".equals(tag)) {
            return new ToolFragmentMusicRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_music_rank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMYFAVORITE: {
          if ("layout/tool_fragment_my_favorite_0".equals(tag)) {
            return new ToolFragmentMyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_my_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTSOUNDMAIN: {
          if ("layout/tool_fragment_sound_main_0".equals(tag)) {
            return new ToolFragmentSoundMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_sound_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTSOUNDTYPE: {
          if ("layout/tool_fragment_sound_type_0".equals(tag)) {
            return new ToolFragmentSoundTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_sound_type is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTSOUNDTYPELIST: {
          if ("layout/tool_fragment_sound_type_list_0".equals(tag)) {
            return new ToolFragmentSoundTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_sound_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTUSER: {
          if ("layout/tool_fragment_user_0".equals(tag)) {
            return new ToolFragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_user is invalid. Received: " + tag);
        }
        // The last five cases follow the same pattern, and every case ends in either a return or a
        // throw, so none falls through to the next.
        case  LAYOUT_TOOLFRAGMENTVIDEODETAIL: {
          if ("layout/tool_fragment_video_detail_0".equals(tag)) {
            return new ToolFragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTVIDEOLIST: {
          if ("layout/tool_fragment_video_list_0".equals(tag)) {
            return new ToolFragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTVIDEOMAIN: {
          if ("layout/tool_fragment_video_main_0".equals(tag)) {
            return new ToolFragmentVideoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_video_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTVIDEOTYPE: {
          if ("layout/tool_fragment_video_type_0".equals(tag)) {
            return new ToolFragmentVideoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_video_type is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTVIDEOTYPELIST: {
          if ("layout/tool_fragment_video_type_list_0".equals(tag)) {
            return new ToolFragmentVideoTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_video_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTWATERDETAIL: {
          if ("layout/tool_fragment_water_detail_0".equals(tag)) {
            return new ToolFragmentWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_water_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the 32 local
    // numbers has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-view form returns null for a null or empty array before doing any lookup, so
    // views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag still
      // throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so none of this module's layouts is built from several root
      // views. After the tag check, a known id ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, rather than an exception.
    if (tag == null) {
      return 0;
    }
    // Uses the full tag string: "layout/tool_fragment_user_0" returns R.layout.tool_fragment_user.
    // The null check before unboxing turns an unknown tag into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives the variable name for an id; for example, 8 gives "item". An id with no entry, such as
    // 17 or -1, gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Ids 0 to 16 must equal the variable ids the layouts were built with, BR's: among them 0 is
   * "_all", 2 is "click" and 15 is "vm".
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity equals the number of names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // After "_all", the names run in case-sensitive alphabetical order, so each id is that
      // name's position in the list. For example, "item" is ninth and gets 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDes");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "index");
      sKeys.put(7, "isOpen");
      sKeys.put(8, "item");
      sKeys.put(9, "mResource");
      sKeys.put(10, "mWithdrawWay");
      sKeys.put(11, "resource");
      sKeys.put(12, "seeVideo");
      sKeys.put(13, "type");
      sKeys.put(14, "userRankBean");
      sKeys.put(15, "vm");
      sKeys.put(16, "withdrawWay");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps each accepted tag to its R.layout id.
   * Every key here must equal the string that the matching case compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block when the class first loads, and read only by getLayoutId
     * afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys include the "layout/" prefix and the "_0" suffix. A bare layout name such as
      // "fragment_log_out" is not found and gets 0 from getLayoutId.
      sKeys.put("layout/fragment_log_out_0", R.layout.fragment_log_out);
      sKeys.put("layout/fragment_tool_charge_anim_0", R.layout.fragment_tool_charge_anim);
      sKeys.put("layout/item_charge_map_view_0", R.layout.item_charge_map_view);
      sKeys.put("layout/tool_about_us_fragment_0", R.layout.tool_about_us_fragment);
      sKeys.put("layout/tool_fargment_charge_video_0", R.layout.tool_fargment_charge_video);
      sKeys.put("layout/tool_fargment_favorite_sound_0", R.layout.tool_fargment_favorite_sound);
      sKeys.put("layout/tool_fargment_favorite_video_0", R.layout.tool_fargment_favorite_video);
      sKeys.put("layout/tool_fragment_battery_voice_setting_0", R.layout.tool_fragment_battery_voice_setting);
      sKeys.put("layout/tool_fragment_battery_voice_setting_detail_0", R.layout.tool_fragment_battery_voice_setting_detail);
      sKeys.put("layout/tool_fragment_change_drink_0", R.layout.tool_fragment_change_drink);
      sKeys.put("layout/tool_fragment_decide_0", R.layout.tool_fragment_decide);
      sKeys.put("layout/tool_fragment_dw_notify_0", R.layout.tool_fragment_dw_notify);
      sKeys.put("layout/tool_fragment_dw_record_0", R.layout.tool_fragment_dw_record);
      sKeys.put("layout/tool_fragment_hw_user_0", R.layout.tool_fragment_hw_user);
      sKeys.put("layout/tool_fragment_main_0", R.layout.tool_fragment_main);
      sKeys.put("layout/tool_fragment_main_music_0", R.layout.tool_fragment_main_music);
      sKeys.put("layout/tool_fragment_main_water_0", R.layout.tool_fragment_main_water);
      sKeys.put("layout/tool_fragment_music_play_0", R.layout.tool_fragment_music_play);
      sKeys.put("layout/tool_fragment_music_play_hw_0", R.layout.tool_fragment_music_play_hw);
      sKeys.put("layout/tool_fragment_music_rank_0", R.layout.tool_fragment_music_rank);
      sKeys.put("layout/tool_fragment_music_rank_detail_0", R.layout.tool_fragment_music_rank_detail);
      sKeys.put("layout/tool_fragment_my_favorite_0", R.layout.tool_fragment_my_favorite);
      sKeys.put("layout/tool_fragment_sound_main_0", R.layout.tool_fragment_sound_main);
      sKeys.put("layout/tool_fragment_sound_type_0", R.layout.tool_fragment_sound_type);
      sKeys.put("layout/tool_fragment_sound_type_list_0", R.layout.tool_fragment_sound_type_list);
      sKeys.put("layout/tool_fragment_user_0", R.layout.tool_fragment_user);
      sKeys.put("layout/tool_fragment_video_detail_0", R.layout.tool_fragment_video_detail);
      sKeys.put("layout/tool_fragment_video_list_0", R.layout.tool_fragment_video_list);
      sKeys.put("layout/tool_fragment_video_main_0", R.layout.tool_fragment_video_main);
      sKeys.put("layout/tool_fragment_video_type_0", R.layout.tool_fragment_video_type);
      sKeys.put("layout/tool_fragment_video_type_list_0", R.layout.tool_fragment_video_type_list);
      // The 32 keys here match the 32 entries in INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/tool_fragment_water_detail_0", R.layout.tool_fragment_water_detail);
    }
  }
}
