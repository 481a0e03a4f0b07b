package com.daltetia.psocial.frg;

import com.mdx.framework.activity.MFragment;

/**
 * Base of the social module's frg screens; each is registered for messages under its simple class name.
 */
public class BaseFrg extends MFragment {
}
