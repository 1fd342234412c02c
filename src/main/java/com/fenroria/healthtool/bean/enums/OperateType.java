package com.fenroria.healthtool.bean.enums;

/**
 * UI action kinds. Add new constants at the end so existing ordinals stay the same.
 */
public enum OperateType {
	CHOICE_SEX,// 性别
	MARITAL_STATUS,// 婚姻状况
	COLLAR,
	TURN,
	SELECTED, // 已选
	UNSELECTED, // 待选
	DELETE, // 删除
	LOOK_SERVICE_CARD, // 查看服务卡
	LOOK_ASSESSMENT, // 查看评估
	EDIT, // 编辑
	LOOK, // 查看
	TAKE, // 已取
	UNTAKE, // 未取
	SHARE_WECHAT_FRIENDS, // 分享到微信好友
	SHARE_WECHAT_CIRCLE_OR_FRIENDS;// 分享到微信朋友 圈或好友
}
