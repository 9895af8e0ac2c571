package com.lorvalin.cool.mvvm.mode;

/**
 * 通知
 */

public class NoticeMsgEntity {

	public String userid;
	public String type;
	public String msg;
	// 通知收到者id
	public String target_id;
	// 通知动作关键字
	public String action;
	/**
	 * username starts as "" and button as 1 until they are set.
	 */
	public String username = "";
	public int button = 1;// 客户端用字段
	//客户端用字段
	public int requestType;//1-申请消息 2通知消息
	// 族名字
	public String org_name;

}
