package com.daltetia.huitongcheng.frg;

/**
 * Detail of a credit-exchange goods: the same page as a lottery goods, read from the same "model" extra.
 */
public class FrgFxDuihuanDetail extends FrgFxChoujiangDetail {
}
