package com.adobe.livecycle.convertpdfservice.client.enumeration;

import java.io.Serializable;

/**
 * Enumerator class that represents PostScript levels.
 * 
 */
public enum PSLevel implements Serializable
{
  LEVEL_2(2, "Level 2"), LEVEL_3(3, "Level 3");

  private final int psLevel;
  private final String desc;

  /**
   * Constructor for this enumeration.
   * 
   * @param psLevel PostScript level.
   * @param desc description of the PostScript level.
   */
  private PSLevel(int psLevel, String desc)
  {
    this.psLevel = psLevel;
    this.desc = desc;
  }

  /**
   * Returns the PostScript level integer.
   * 
   * @return the PostScript level integer.
   */
  public int getPsLevel()
  {
    return psLevel;
  }

  /**
   * Returns the PostScript level description.
   * 
   * @return the PostScript level description.
   */
  public String getDesc()
  {
    return desc;
  }

}
