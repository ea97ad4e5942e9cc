// Stand-in for the Letv pay SDK's order item (see LetvPay).
package com.letv.tvos.paysdk.appmodule.pay.model;

public class PoItem {
}
