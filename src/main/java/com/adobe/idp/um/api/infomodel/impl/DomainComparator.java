/*
 * Orders Domain objects for sorting, and for the ID criterion also Principal objects. The
 * criterion string, set at construction or through setSortCriterion, picks which string property
 * compare reads. The ascending flag flips the sign of every result. compare reads only these two
 * fields, so changing the criterion between sorts changes the order of later sorts.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.Principal;

import java.util.Comparator;

public class  DomainComparator implements Comparator
{
	// The criteria by which two domain objects will be compared - Sort by their
	// common names or domain names.
	public static String	SORT_CommonName	= "SORT_CommonName";
	/**
	 * Criterion that compares by domain name; unlike SORT_CommonName it also reads the domain name
	 * of a Principal, so domains and principals can be mixed in one list.
	 */
	public static String	SORT_ID			= "SORT_ID";

	/**
	 * Null makes compare treat every pair of non-null objects as equal.
	 */
	String					sortCriteria	= null;

	public String getSortCriterion()
	{
		return sortCriteria;
	}

	public void setSortCriterion(String sortCriterion)
	{
		this.sortCriteria = sortCriterion;
	}

	boolean					ascending;

	public DomainComparator(String sortCriterion, boolean ascending)
	{
		this.sortCriteria = sortCriterion;
		this.ascending = ascending;
	}

	public int compare(Object o1, Object o2)
	{
		String comparisonValueFirst;
		String comparisonValueSecond;

		try
		{

			comparisonValueFirst = null;
			comparisonValueSecond = null;

			// factor is 1 ascending and -1 descending; the null branches return it with a fixed
			// sign so the placement of nulls also flips with the direction.
			int factor = 0;

			if (ascending)
			{
				factor = 1;
			}
			else
			{
				factor = -1;
			}

			// A null element sorts before any non-null one when ascending (returns -1) and after
			// it when descending.
			if (o1 == null)
			{
				return factor * -1;
			}
			else if (o2 == null)
			{
				return factor;
			}

			if (sortCriteria == null)
			{
				return 0;
			}
			else
			{
				// sortCriteria selects whether the ordering is based on
				// common name or domain name.
				if (sortCriteria.equals(DomainComparator.SORT_CommonName))
				{
					// Only Domain supplies a common name here; any other type leaves its value
					// null.
					if (o1 instanceof Domain)
					{
						comparisonValueFirst = ((Domain) o1).getDomainCommonName();
					}

					if (o2 instanceof Domain)
					{
						comparisonValueSecond = ((Domain) o2).getDomainCommonName();
					}

				}
				else if (sortCriteria.equals(DomainComparator.SORT_ID))
				{
					if (o1 instanceof Domain)
					{
						comparisonValueFirst = ((Domain) o1).getDomainName();
					}
					else if (o1 instanceof Principal)
					{
						comparisonValueFirst = ((Principal) o1).getDomainName();
					}

					if (o2 instanceof Domain)
					{
						comparisonValueSecond = ((Domain) o2).getDomainName();
					}
					else if (o2 instanceof Principal)
					{
						comparisonValueSecond = ((Principal) o2).getDomainName();
					}

				}

			}

			// Both are null
			if ((comparisonValueFirst == null) && (comparisonValueSecond == null))
			{
				// Also reached when the criterion matches neither constant, since both values then
				// stay null.
				return 0;
			}
			// First value is null
			else if (comparisonValueFirst == null)
			{
				// A missing sort value sorts after a present one when ascending, the opposite
				// placement from a null element.
				return factor;
			}
			// Second value is null
			else if (comparisonValueSecond == null)
			{
				return (-1) * (factor);
			}

			// Both are not null
			int result=comparisonValueFirst.compareTo(comparisonValueSecond);
			// Example: ascending, "alpha" against "beta" gives a negative String.compareTo result;
			// descending negates it so "beta" comes first.
			if(!ascending)
				result=-result;
			return result;
		}
		catch (Exception e)
		{
			// Any runtime failure is printed and reported as equality, so a sort continues instead
			// of stopping.
			e.printStackTrace();
			return 0;
		}

	}
}
