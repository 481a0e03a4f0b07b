package com.daltetia.huitongcheng.dataformat;

/** The recommended and near stores list: the same store rows and paging as DfTgzy. */
public class DfFxTuijiandian extends DfTgzy {
}
