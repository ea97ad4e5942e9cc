// Stand-in for the Letv pay SDK's signed order (see LetvPay).
package com.letv.tvos.paysdk.appmodule.pay.model;

public class SignedOrderModel {
	public String marketName;
}
