// Stand-in for the Letv pay SDK's listener (see LetvPay).
package com.letv.tvos.paysdk;

import com.letv.tvos.paysdk.appmodule.pay.model.LetvHistoryOrder;

import java.util.List;

public interface LetvOnCheckUnfinishedOrderListener {
	boolean onCheckSuccess(List<LetvHistoryOrder> letvHistoryOrder, String userName);

	void onCheckFailed(int errorCode);
}
