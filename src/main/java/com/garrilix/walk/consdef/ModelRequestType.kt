/*
 * Named constants, one per kind of request result, that let a receiver tell which request produced
 * its data; the constants carry no fields, so only identity and declaration order (ordinal) set
 * them apart, and inserting one shifts every later ordinal.
 */
package com.garrilix.walk.consdef

enum class ModelRequestType {

    // 收工领取的网络请求类型
    NEW_HEADER_TASK_MODEL_DATA,

    //家b主页剩余步数网络请求类型
    NEW_HOME_STEP_MODEL_DATA,

    //家b主页剩余时间模型
    NEW_HOME_STEP_MODEL_TIME,

    //流量宝是否可兑换
    NEW_NET_FLOW_MODEL_CAN_EXCHANGE_FLOW,
    NEW_NET_FLOW_MODEL_EXCHANGE_GOLD,
    NEW_NET_FLOW_MODEL_SIGN,
    NEW_NET_FLOW_MODEL_FLOW_REWARD,

    //鬼脸收金币界面请求
    NEW_RANDOM_TX_MODEL,

    //提现请求
    NEW_WITHDRAW_MONEY_MODEL,

    //易盾校验验证类型
    NEW_YI_DUN_VERIFY_MODEL,
    //易盾校验失败
    NEW_YI_DUN_VERIFY_ERROR_MODEL,
    //判断用户认证状态和用户身份证是否已经提交
    NEW_USER_AUTH_MODEL,

    //提现接口2，拆分后的
    NEW_TI_XIAN_MODEL,

    //体现记录
    NEW_MONEY_TI_XIAN_MODEL,
    // 签到页领取金币模型
    SIGN_REMIND_SUBSIDY_MODEL,
    // 百元活动领取金币的模型
    BAI_YUAN_HUO_DONG_MODEL,

}
