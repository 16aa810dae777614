/*
 * Orders Principal objects by common name, in the direction read from a GenericSearchFilter at
 * construction or later set through setAscending.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;

import java.util.Comparator;

public class RoleMemberComparator implements Comparator
{
   String sortCriteria = null;

   boolean ascending;

   public int compare(Object o1, Object o2)
   {
      // Casting null succeeds, so null arguments reach the checks below; objects of any other type
      // throw ClassCastException here.
      Principal p1 = (Principal) o1;
      Principal p2 = (Principal) o2;
      String comparisonValueFirst;
      String comparisonValueSecond;
      int result;
      // factor is 1 ascending and -1 descending, so a null argument sorts first when ascending and
      // last when descending.
      int factor = ascending ? 1 : -1;

      if (o1 == null)
         return -factor;
      if (o2 == null)
         return factor;

      comparisonValueFirst = p1.getCommonName();
      comparisonValueSecond = p2.getCommonName();

      // null names sort after non-null names when ascending, before them when descending
      if (comparisonValueFirst == null && comparisonValueSecond == null)
         return 0;
      if (comparisonValueFirst == null)
         return factor;
      if (comparisonValueSecond == null)
         return -factor;

      // String.compareTo is case-sensitive. Descending negates the result, so "Ann" against "Bob"
      // gives a negative value ascending and a positive one descending.
      result = comparisonValueFirst.compareTo(comparisonValueSecond);
      if (!ascending)
         result = -result;

      return result;
   }

   public RoleMemberComparator(GenericSearchFilter gsf)
   {
      sortCriteria = (String) gsf.getSortField();
      ascending = gsf.isSortAscending();
   }

   public String getSortCriteria()
   {
      return sortCriteria;
   }

   public void setSortCriteria(String sortCriteria)
   {
      this.sortCriteria = sortCriteria;
   }

   public boolean isAscending()
   {
      return ascending;
   }

   public void setAscending(boolean ascending)
   {
      this.ascending = ascending;
   }
}
