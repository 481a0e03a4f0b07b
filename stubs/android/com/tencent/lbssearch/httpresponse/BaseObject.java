// Stand-in for the Tencent map search SDK's result base class.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
