// Stand-in for the app framework's IndexAct: hosts the fragment the Intent names under a title bar.
package com.mdx.framework.activity;

public class IndexAct extends MActivityActionbar {
}
