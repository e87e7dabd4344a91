/*
 * Holds the amounts of a charge reward and the user's gold and money balances as mutable fields
 * with defaults.
 */
package com.garrilix.walk.gold.model

class ChargeRewardBean {
    var action_type = 0
    var every_reward_gold = 0 //每次奖励金币数
    var every_reward_time = 0
    var has_reward_gold = "" //已获取金币数
    var remain_reward_gold = -1 //剩余奖励金币数
    var user_gold = ""
    var user_money = ""
    var reward_gold = 0 //所得奖励
}
