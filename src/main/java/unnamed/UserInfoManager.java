package unnamed;

import com.garrilix.common.bean.AppConfigBean;

/** The signed-in user's data, as the app's configuration holds it. */
public class UserInfoManager {
  public static final UserInfoManager instance = new UserInfoManager();

  public AppConfigBean.UserDataBean getUserData() {
    AppConfigBean config = AppConfigModel.mAppConfigBean;
    return config == null ? null : config.user_data;
  }
}
