/*
 * Gson target for GetAreaDataUtil.parseData, which copies its childs list of Province entries.
 */
package com.jalnovo.mode;

import java.util.List;

public class AddressJson  {
  public List<Province> childs;
}
