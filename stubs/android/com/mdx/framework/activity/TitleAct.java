// Stand-in for the app framework's TitleAct: hosts the fragment the Intent names under a title bar.
package com.mdx.framework.activity;

public class TitleAct extends MActivityActionbar {
}
