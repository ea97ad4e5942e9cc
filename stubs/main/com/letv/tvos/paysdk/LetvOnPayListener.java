// Stand-in for the Letv pay SDK's listener (see LetvPay).
package com.letv.tvos.paysdk;

import com.letv.tvos.paysdk.appmodule.pay.model.LetvOrder;

public interface LetvOnPayListener {
	void onPaySuccess(LetvOrder order);

	void onPayFailed(LetvOrder order, int stateCode);
}
