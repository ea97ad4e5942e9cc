// Stand-in for the Letv pay SDK's order (see LetvPay).
package com.letv.tvos.paysdk.appmodule.pay.model;

import java.util.Map;

public class LetvOrder {
	public final String userName, productId, productName, productPrice, productImgUrl;
	public final int payType;
	public String serverMessage;
	public Map<String, String> customParams;

	public LetvOrder(String userName, String productId, String productName, String productPrice, int payType,
			String productImgUrl) {
		this.userName = userName;
		this.productId = productId;
		this.productName = productName;
		this.productPrice = productPrice;
		this.payType = payType;
		this.productImgUrl = productImgUrl;
	}

	public void setServerMessage(String serverMessage) {
		this.serverMessage = serverMessage;
	}

	public void setCustomParams(Map<String, String> customParams) {
		this.customParams = customParams;
	}
}
