package com.daltetia.shoppingcar.popWin;

/**
 * Region picker popup; AddAddressAct only declares it and picks the region with DataSelectDialog.
 */
public class AddressChoicePop {
}
