/*
 * Orders users and groups for search results and accepts both full Principal objects and lighter
 * PrincipalReference objects in the same list. The constructor takes the sort field and direction
 * from a GenericSearchFilter. compare then reads the common name, email or organization from each
 * side and compares the strings, and the direction flips every result. setSortCriterion can change
 * the criterion later, which affects subsequent comparisons.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;

import java.util.Comparator;

public class PrincipalComparator
	implements Comparator
{

	String	sortCriteria	= null;

	public String getSortCriterion()
	{
		return sortCriteria;
	}

	public void setSortCriterion(String sortCriterion)
	{
		this.sortCriteria = sortCriterion;
	}

	boolean	ascending;

	public PrincipalComparator(GenericSearchFilter gsf)
	{
		// The filter's sort field is cast to String, so a non-String value throws here rather than
		// inside compare.
		this.sortCriteria = (String)gsf.getSortField();
		this.ascending = gsf.isSortAscending();
	}

	public int compare(Object o1, Object o2)
	{
		String comparisonValueFirst;
		String comparisonValueSecond;

		try
		{

			comparisonValueFirst = null;
			comparisonValueSecond = null;

			// factor is 1 ascending and -1 descending and carries the direction into the null
			// cases below.
			int factor = 0;

			if (ascending)
			{
				factor = 1;
			}
			else
			{
				factor = -1;
			}

			// A null element goes first when ascending and last when descending.
			if (o1 == null)
			{
				return factor * -1;
			}
			else if (o2 == null)
			{
				return factor;
			}

			// Without a criterion every pair of non-null elements ties, so a stable sort keeps its
			// input order.
			if (sortCriteria == null)
			{
				return 0;
			}
			else
			{
				// sortCriteria selects whether the ordering is based on
				// common name, email or organization.
				if (sortCriteria.equals(PrincipalSearchFilter.SORT_CommonName))
				{
					// PrincipalReference is tested first, so an object implementing both
					// interfaces is read through that one; any other type leaves the value null.
					if (o1 instanceof PrincipalReference)
					{
						comparisonValueFirst = ((PrincipalReference) o1).getCommonName();
					}
					else if (o1 instanceof Principal)
					{
						comparisonValueFirst = ((Principal) o1).getCommonName();
					}

					if (o2 instanceof PrincipalReference)
					{
						comparisonValueSecond = ((PrincipalReference) o2).getCommonName();
					}
					else if (o2 instanceof Principal)
					{
						comparisonValueSecond = ((Principal) o2).getCommonName();
					}

				}
				else if (sortCriteria.equals(PrincipalSearchFilter.SORT_Email))
				{
					if (o1 instanceof PrincipalReference)
					{
						comparisonValueFirst = ((PrincipalReference) o1).getEmail();
					}
					else if (o1 instanceof Principal)
					{
						comparisonValueFirst = ((Principal) o1).getEmail();
					}

					if (o2 instanceof PrincipalReference)
					{
						comparisonValueSecond = ((PrincipalReference) o2).getEmail();
					}
					else if (o2 instanceof Principal)
					{
						comparisonValueSecond = ((Principal) o2).getEmail();
					}

				}
				else if (sortCriteria.equals(PrincipalSearchFilter.SORT_Organization))
				{
					if (o1 instanceof PrincipalReference)
					{
						comparisonValueFirst = ((PrincipalReference) o1).getOrg();
					}
					else if (o1 instanceof Principal)
					{
						comparisonValueFirst = ((Principal) o1).getOrg();
					}

					if (o2 instanceof PrincipalReference)
					{
						comparisonValueSecond = ((PrincipalReference) o2).getOrg();
					}
					else if (o2 instanceof Principal)
					{
						comparisonValueSecond = ((Principal) o2).getOrg();
					}

				}

			}

			// Both are null
			if ((comparisonValueFirst == null) && (comparisonValueSecond == null))
			{
				// Also reached when the criterion matches none of the three constants, because
				// both values then stay null.
				return 0;
			}
			// First value is null
			else if (comparisonValueFirst == null)
			{
				// An element without the chosen value goes after those that have it when
				// ascending; for example, a user with no email follows all users with one.
				return factor;
			}
			// Second value is null
			else if (comparisonValueSecond == null)
			{
				return (-1) * (factor);
			}

			// Both are not null
			int result=comparisonValueFirst.compareTo(comparisonValueSecond);
			// Plain case-sensitive String.compareTo: ascending, "Zed" sorts before "adam" because
			// uppercase letters have lower char values; descending negates the result.
			if(!ascending)
				result=-result;
			return result;
		}
		catch (Exception e)
		{
			// Failures such as a getter throwing are printed and treated as a tie.
			e.printStackTrace();
			return 0;
		}

	}
}
