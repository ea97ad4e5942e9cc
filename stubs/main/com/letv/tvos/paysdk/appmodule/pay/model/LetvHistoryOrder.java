// Stand-in for the Letv pay SDK's unfinished order (see LetvPay).
package com.letv.tvos.paysdk.appmodule.pay.model;

import java.util.List;

public class LetvHistoryOrder {
	public List<PoItem> items;
}
