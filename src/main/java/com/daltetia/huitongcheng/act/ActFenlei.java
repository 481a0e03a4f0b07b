package com.daltetia.huitongcheng.act;

import com.mdx.framework.activity.TitleAct;

/**
 * Host of the store category screen, under its own theme.
 */
public class ActFenlei extends TitleAct {
}
