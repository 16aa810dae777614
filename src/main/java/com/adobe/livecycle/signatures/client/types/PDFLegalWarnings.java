/*
 * Holds a fixed set of per-document counters, mostly one int for each kind of flagged PDF element,
 * plus one boolean and one attestation string, each read and written through a plain getter and
 * setter pair. Nothing is computed here: other code fills the values through the setters and
 * readers pull them back, so an instance holds only what its setters were given. toString walks
 * this class's declared fields by reflection, so any field added to the class shows up in its
 * output without editing that method. The class is Serializable, and every instance field takes
 * part in serialization.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Class containing information indicating potentially unsafe PDF Elements. The count of occurrence of the following
 * types of elements are known.
 * 
 */
public class PDFLegalWarnings implements Serializable
{
    /**
     * Fixed serialization ID; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException. toString skips this field by name.
     */
    private static final long serialVersionUID = -1493131147316589502L;

    /**
     * This and the other int fields have no initializer and the class has no constructor, so an
     * unset counter reads as 0 rather than as missing.
     */
    private int javaScriptActions;

    private int launchActions;

    private int uriActions;

    private int movieActions;

    private int soundActions;

    private int hideAnnotationActions;

    /**
     * The class never increments any counter itself; each one holds the last value passed to its
     * setter, so adding up totals across several documents is the caller's job.
     */
    private int alternateImagesCount;

    private int externalStreamsCount;

    private int trueTypeFontsCount;

    private int externalRefXObjectsCount;

    private int externalOPIDictsCount;

    private int nonEmbeddedFontsCount;

    /**
     * The devDepGS counters are independent fields with their own accessors; none is derived from
     * another or summed anywhere in this class.
     */
    private int devDepGSOPCount;

    private int devDepGSHTCount;

    private int devDepGSTRCount;

    private int devDepGSUCRCount;

    private int devDepGSBGCount;

    private int devDepGSFLCount;

    /**
     * Stored separately from the individual action counters above; nothing in this class keeps it
     * consistent with them.
     */
    private int annotationsCount;

    /**
     * The only boolean; its getter is isOptionalContentPresent and its setter is
     * setOptionalContent, while toString lists it under the field name optionalContent and prints
     * true or false.
     */
    private boolean optionalContent;

    /**
     * The capital first letter is kept in toString, which prints RenditionActionCount, while the
     * accessors are getRenditionActionCount and setRenditionActionCount.
     */
    private int RenditionActionCount;

    /**
     * The only reference-typed field; it stays null until set, and toString then prints the text
     * null for it.
     */
    private String legalAttestationString;

    /**
     * Though named like a yes/no test, this field and the other Has fields are ints. The accessors
     * for this one add a Count suffix (getCatalogHasAACount), so the name shown by toString
     * differs from the property name.
     */
    private int catalogHasAA;

    private int catalogHasOpenAction;

    private int devDepGS_SMaskCount;

    /**
     * Like every int here, the setter stores any value unchanged, so these Has fields are not
     * limited to 0 and 1.
     */
    private int docHasCryptFilter;

    private int docHasNonSigField;

    private int docHasPresentation;

    private int docHasPSXObj;

    private int docHasRequirementHandler;

    private int docHasXFA;

    private int dynamicSigAPCount;

    private int futurePDFVersionCount;

    private int goTo3DViewActionCount;

    private int goToEAction;

    private int goToEHasF;

    private int goToRActions;

    private int hideActions;

    private int importDataActions;

    /**
     * invalidEOF, invalidFileHeader, malformedContentStm and unknownPDFContent are ints that
     * default to 0 like the other counters.
     */
    private int invalidEOF;

    private int invalidFileHeader;

    private int malformedContentStm;

    private int namedAction;

    private int pageHasAA;

    private int refXobjects;

    private int setOCGStateActions;

    private int setStateActions;

    private int sigFieldHasAA;

    private int sigFieldHasAction;

    private int unknownNamedAction;

    private int unknownPDFContent;

    /**
     * Any field declared in this class is printed by toString, so a new field needs no change
     * there but will appear in its output.
     */
    private int xObjHasInterpolate;

    /**
     * @return the alternateImagesCount
     */
    public int getAlternateImagesCount()
    {
        return alternateImagesCount;
    }

    /**
     * @param alternateImagesCount the alternateImagesCount to set
     */
    public void setAlternateImagesCount(int alternateImagesCount)
    {
        // Stores the value as given; there is no range check, so a negative count is kept and
        // later reported.
        this.alternateImagesCount = alternateImagesCount;
    }

    /**
     * @return the annotationsCount
     */
    public int getAnnotationsCount()
    {
        return annotationsCount;
    }

    /**
     * @param annotationsCount the annotationsCount to set
     */
    public void setAnnotationsCount(int annotationsCount)
    {
        this.annotationsCount = annotationsCount;
    }

    /**
     * @return the devDepGSUCRCount
     */
    public int getDevDepGSUCRCount()
    {
        return devDepGSUCRCount;
    }

    /**
     * The parameter name differs from the field, but the value is written to devDepGSUCRCount.
     */
    public void setDevDepGSUCRCount(int devDepDSUCRCount)
    {
        this.devDepGSUCRCount = devDepDSUCRCount;
    }

    /**
     * @return the devDepGSBGCount
     */
    public int getDevDepGSBGCount()
    {
        return devDepGSBGCount;
    }

    /**
     * @param devDepGSBGCount the devDepGSBGCount to set
     */
    public void setDevDepGSBGCount(int devDepGSBGCount)
    {
        this.devDepGSBGCount = devDepGSBGCount;
    }

    /**
     * @return the devDepGSFLCount
     */
    public int getDevDepGSFLCount()
    {
        return devDepGSFLCount;
    }

    /**
     * @param devDepGSFLCount the devDepGSFLCount to set
     */
    public void setDevDepGSFLCount(int devDepGSFLCount)
    {
        this.devDepGSFLCount = devDepGSFLCount;
    }

    /**
     * @return the devDepGSHTCount
     */
    public int getDevDepGSHTCount()
    {
        return devDepGSHTCount;
    }

    /**
     * @param devDepGSHTCount the devDepGSHTCount to set
     */
    public void setDevDepGSHTCount(int devDepGSHTCount)
    {
        this.devDepGSHTCount = devDepGSHTCount;
    }

    /**
     * @return the devDepGSOPCount
     */
    public int getDevDepGSOPCount()
    {
        return devDepGSOPCount;
    }

    /**
     * @param devDepGSOPCount the devDepGSOPCount to set
     */
    public void setDevDepGSOPCount(int devDepGSOPCount)
    {
        this.devDepGSOPCount = devDepGSOPCount;
    }

    /**
     * @return the devDepGSTRCount
     */
    public int getDevDepGSTRCount()
    {
        return devDepGSTRCount;
    }

    /**
     * @param devDepGSTRCount the devDepGSTRCount to set
     */
    public void setDevDepGSTRCount(int devDepGSTRCount)
    {
        this.devDepGSTRCount = devDepGSTRCount;
    }

    /**
     * @return the externalOPIDictsCount
     */
    public int getExternalOPIDictsCount()
    {
        return externalOPIDictsCount;
    }

    /**
     * @param externalOPIDictsCount the externalOPIDictsCount to set
     */
    public void setExternalOPIDictsCount(int externalOPIDictsCount)
    {
        this.externalOPIDictsCount = externalOPIDictsCount;
    }

    /**
     * @return the externalRefXObjectsCount
     */
    public int getExternalRefXObjectsCount()
    {
        return externalRefXObjectsCount;
    }

    /**
     * @param externalRefXObjectsCount the externalRefXObjectsCount to set
     */
    public void setExternalRefXObjectsCount(int externalRefXObjectsCount)
    {
        this.externalRefXObjectsCount = externalRefXObjectsCount;
    }

    /**
     * @return the externalStreamsCount
     */
    public int getExternalStreamsCount()
    {
        return externalStreamsCount;
    }

    /**
     * @param externalStreamsCount the externalStreamsCount to set
     */
    public void setExternalStreamsCount(int externalStreamsCount)
    {
        this.externalStreamsCount = externalStreamsCount;
    }

    /**
     * @return the hideAnnotationActions
     */
    public int getHideAnnotationActions()
    {
        return hideAnnotationActions;
    }

    /**
     * @param hideAnnotationActions the hideAnnotationActions to set
     */
    public void setHideAnnotationActions(int hideAnnotationActions)
    {
        this.hideAnnotationActions = hideAnnotationActions;
    }

    /**
     * @return the javaScriptActions
     */
    public int getJavaScriptActions()
    {
        return javaScriptActions;
    }

    /**
     * @param javaScriptActions the javaScriptActions to set
     */
    public void setJavaScriptActions(int javaScriptActions)
    {
        this.javaScriptActions = javaScriptActions;
    }

    /**
     * @return the launchActions
     */
    public int getLaunchActions()
    {
        return launchActions;
    }

    /**
     * @param launchActions the launchActions to set
     */
    public void setLaunchActions(int launchActions)
    {
        this.launchActions = launchActions;
    }

    /**
     * @return the legalAttestationString
     */
    public String getLegalAttestationString()
    {
        return legalAttestationString;
    }

    /**
     * @param legalAttestationString the legalAttestationString to set
     */
    public void setLegalAttestationString(String legalAttestationString)
    {
        // Stores the reference as given; null is accepted and clears any earlier value.
        this.legalAttestationString = legalAttestationString;
    }

    /**
     * @return the movieActions
     */
    public int getMovieActions()
    {
        return movieActions;
    }

    /**
     * @param movieActions the movieActions to set
     */
    public void setMovieActions(int movieActions)
    {
        this.movieActions = movieActions;
    }

    /**
     * @return the nonEmbeddedFontsCount
     */
    public int getNonEmbeddedFontsCount()
    {
        return nonEmbeddedFontsCount;
    }

    /**
     * @param nonEmbeddedFontsCount the nonEmbeddedFontsCount to set
     */
    public void setNonEmbeddedFontsCount(int nonEmbeddedFontsCount)
    {
        this.nonEmbeddedFontsCount = nonEmbeddedFontsCount;
    }

    /**
     * @return the optionalContent
     */
    public boolean isOptionalContentPresent()
    {
        // Returns false until setOptionalContent(true) is called.
        return optionalContent;
    }

    /**
     * @param optionalContent the optionalContent to set
     */
    public void setOptionalContent(boolean optionalContent)
    {
        this.optionalContent = optionalContent;
    }

    /**
     * @return the renditionActionCount
     */
    public int getRenditionActionCount()
    {
        return RenditionActionCount;
    }

    /**
     * @param renditionActionCount the renditionActionCount to set
     */
    public void setRenditionActionCount(int renditionActionCount)
    {
        // No this. prefix is needed because the field RenditionActionCount differs in case from
        // the parameter renditionActionCount, so the parameter does not shadow it.
        RenditionActionCount = renditionActionCount;
    }

    /**
     * @return the soundActions
     */
    public int getSoundActions()
    {
        return soundActions;
    }

    /**
     * @param soundActions the soundActions to set
     */
    public void setSoundActions(int soundActions)
    {
        this.soundActions = soundActions;
    }

    /**
     * @return the trueTypeFontsCount
     */
    public int getTrueTypeFontsCount()
    {
        return trueTypeFontsCount;
    }

    /**
     * @param trueTypeFontsCount the trueTypeFontsCount to set
     */
    public void setTrueTypeFontsCount(int trueTypeFontsCount)
    {
        this.trueTypeFontsCount = trueTypeFontsCount;
    }

    /**
     * @return the uriActions
     */
    public int getUriActions()
    {
        return uriActions;
    }

    /**
     * @param uriActions the uriActions to set
     */
    public void setUriActions(int uriActions)
    {
        this.uriActions = uriActions;
    }

    /**
     * @return the catalogHasAA
     */
    public int getCatalogHasAACount()
    {
        // Returns the catalogHasAA field; the Count suffix exists only in the accessor names.
        return catalogHasAA;
    }

    /**
     * @param catalogHasAA the catalogHasAA to set
     */
    public void setCatalogHasAACount(int catalogHasAA)
    {
        // Writes catalogHasAA; anyone looking for this value in toString output must search for
        // catalogHasAA, not catalogHasAACount.
        this.catalogHasAA = catalogHasAA;
    }

    /**
     * @return the catalogHasOpenAction
     */
    public int getCatalogHasOpenAction()
    {
        return catalogHasOpenAction;
    }

    /**
     * @param catalogHasOpenAction the catalogHasOpenAction to set
     */
    public void setCatalogHasOpenAction(int catalogHasOpenAction)
    {
        this.catalogHasOpenAction = catalogHasOpenAction;
    }

    /**
     * @return the devDepGS_SMaskCount
     */
    public int getDevDepGS_SMaskCount()
    {
        return devDepGS_SMaskCount;
    }

    /**
     * @param devDepGS_SMaskCount the devDepGS_SMaskCount to set
     */
    public void setDevDepGS_SMaskCount(int devDepGS_SMaskCount)
    {
        this.devDepGS_SMaskCount = devDepGS_SMaskCount;
    }

    /**
     * @return the docHasCryptFilter
     */
    public int getDocHasCryptFilter()
    {
        return docHasCryptFilter;
    }

    /**
     * @param docHasCryptFilter the docHasCryptFilter to set
     */
    public void setDocHasCryptFilter(int docHasCryptFilter)
    {
        this.docHasCryptFilter = docHasCryptFilter;
    }

    /**
     * @return the docHasNonSigField
     */
    public int getDocHasNonSigField()
    {
        return docHasNonSigField;
    }

    /**
     * @param docHasNonSigField the docHasNonSigField to set
     */
    public void setDocHasNonSigField(int docHasNonSigField)
    {
        this.docHasNonSigField = docHasNonSigField;
    }

    /**
     * @return the docHasPresentation
     */
    public int getDocHasPresentation()
    {
        return docHasPresentation;
    }

    /**
     * @param docHasPresentation the docHasPresentation to set
     */
    public void setDocHasPresentation(int docHasPresentation)
    {
        this.docHasPresentation = docHasPresentation;
    }

    /**
     * @return the docHasPSXObj
     */
    public int getDocHasPSXObj()
    {
        return docHasPSXObj;
    }

    /**
     * @param docHasPSXObj the docHasPSXObj to set
     */
    public void setDocHasPSXObj(int docHasPSXObj)
    {
        this.docHasPSXObj = docHasPSXObj;
    }

    /**
     * @return the docHasRequirementHandler
     */
    public int getDocHasRequirementHandler()
    {
        return docHasRequirementHandler;
    }

    /**
     * @param docHasRequirementHandler the docHasRequirementHandler to set
     */
    public void setDocHasRequirementHandler(int docHasRequirementHandler)
    {
        this.docHasRequirementHandler = docHasRequirementHandler;
    }

    /**
     * @return the docHasXFA
     */
    public int getDocHasXFA()
    {
        return docHasXFA;
    }

    /**
     * @param docHasXFA the docHasXFA to set
     */
    public void setDocHasXFA(int docHasXFA)
    {
        this.docHasXFA = docHasXFA;
    }

    /**
     * @return the dynamicSigAPCount
     */
    public int getDynamicSigAPCount()
    {
        return dynamicSigAPCount;
    }

    /**
     * @param dynamicSigAPCount the dynamicSigAPCount to set
     */
    public void setDynamicSigAPCount(int dynamicSigAPCount)
    {
        this.dynamicSigAPCount = dynamicSigAPCount;
    }

    /**
     * @return the futurePDFVersionCount
     */
    public int getFuturePDFVersionCount()
    {
        return futurePDFVersionCount;
    }

    /**
     * @param futurePDFVersionCount the futurePDFVersionCount to set
     */
    public void setFuturePDFVersionCount(int futurePDFVersionCount)
    {
        this.futurePDFVersionCount = futurePDFVersionCount;
    }

    /**
     * @return the goTo3DViewActionCount
     */
    public int getGoTo3DViewActionCount()
    {
        return goTo3DViewActionCount;
    }

    /**
     * @param goTo3DViewActionCount the goTo3DViewActionCount to set
     */
    public void setGoTo3DViewActionCount(int goTo3DViewActionCount)
    {
        this.goTo3DViewActionCount = goTo3DViewActionCount;
    }

    /**
     * @return the goToEAction
     */
    public int getGoToEAction()
    {
        return goToEAction;
    }

    /**
     * @param goToEAction the goToEAction to set
     */
    public void setGoToEAction(int goToEAction)
    {
        this.goToEAction = goToEAction;
    }

    /**
     * @return the goToEHasF
     */
    public int getGoToEHasF()
    {
        return goToEHasF;
    }

    /**
     * @param goToEHasF the goToEHasF to set
     */
    public void setGoToEHasF(int goToEHasF)
    {
        this.goToEHasF = goToEHasF;
    }

    /**
     * @return the goToRActions
     */
    public int getGoToRActions()
    {
        return goToRActions;
    }

    /**
     * @param goToRActions the goToRActions to set
     */
    public void setGoToRActions(int goToRActions)
    {
        this.goToRActions = goToRActions;
    }

    /**
     * @return the hideActions
     */
    public int getHideActions()
    {
        return hideActions;
    }

    /**
     * @param hideActions the hideActions to set
     */
    public void setHideActions(int hideActions)
    {
        this.hideActions = hideActions;
    }

    /**
     * @return the importDataActions
     */
    public int getImportDataActions()
    {
        return importDataActions;
    }

    /**
     * @param importDataActions the importDataActions to set
     */
    public void setImportDataActions(int importDataActions)
    {
        this.importDataActions = importDataActions;
    }

    /**
     * @return the invalidEOF
     */
    public int getInvalidEOF()
    {
        return invalidEOF;
    }

    /**
     * @param invalidEOF the invalidEOF to set
     */
    public void setInvalidEOF(int invalidEOF)
    {
        this.invalidEOF = invalidEOF;
    }

    /**
     * @return the invalidFileHeader
     */
    public int getInvalidFileHeader()
    {
        return invalidFileHeader;
    }

    /**
     * @param invalidFileHeader the invalidFileHeader to set
     */
    public void setInvalidFileHeader(int invalidFileHeader)
    {
        this.invalidFileHeader = invalidFileHeader;
    }

    /**
     * @return the malformedContentStm
     */
    public int getMalformedContentStm()
    {
        return malformedContentStm;
    }

    /**
     * @param malformedContentStm the malformedContentStm to set
     */
    public void setMalformedContentStm(int malformedContentStm)
    {
        this.malformedContentStm = malformedContentStm;
    }

    /**
     * @return the namedAction
     */
    public int getNamedAction()
    {
        return namedAction;
    }

    /**
     * @param namedAction the namedAction to set
     */
    public void setNamedAction(int namedAction)
    {
        this.namedAction = namedAction;
    }

    /**
     * @return the pageHasAA
     */
    public int getPageHasAA()
    {
        return pageHasAA;
    }

    /**
     * @param pageHasAA the pageHasAA to set
     */
    public void setPageHasAA(int pageHasAA)
    {
        this.pageHasAA = pageHasAA;
    }

    /**
     * @return the refXobjects
     */
    public int getRefXobjects()
    {
        return refXobjects;
    }

    /**
     * @param refXobjects the refXobjects to set
     */
    public void setRefXobjects(int refXobjects)
    {
        this.refXobjects = refXobjects;
    }

    /**
     * @return the setOCGStateActions
     */
    public int getSetOCGStateActions()
    {
        return setOCGStateActions;
    }

    /**
     * @param setOCGStateActions the setOCGStateActions to set
     */
    public void setSetOCGStateActions(int setOCGStateActions)
    {
        this.setOCGStateActions = setOCGStateActions;
    }

    /**
     * @return the setStateActions
     */
    public int getSetStateActions()
    {
        return setStateActions;
    }

    /**
     * @param setStateActions the setStateActions to set
     */
    public void setSetStateActions(int setStateActions)
    {
        this.setStateActions = setStateActions;
    }

    /**
     * @return the sigFieldHasAA
     */
    public int getSigFieldHasAA()
    {
        return sigFieldHasAA;
    }

    /**
     * @param sigFieldHasAA the sigFieldHasAA to set
     */
    public void setSigFieldHasAA(int sigFieldHasAA)
    {
        this.sigFieldHasAA = sigFieldHasAA;
    }

    /**
     * @return the sigFieldHasAction
     */
    public int getSigFieldHasAction()
    {
        return sigFieldHasAction;
    }

    /**
     * @param sigFieldHasAction the sigFieldHasAction to set
     */
    public void setSigFieldHasAction(int sigFieldHasAction)
    {
        this.sigFieldHasAction = sigFieldHasAction;
    }

    /**
     * @return the unknownNamedAction
     */
    public int getUnknownNamedAction()
    {
        return unknownNamedAction;
    }

    /**
     * @param unknownNamedAction the unknownNamedAction to set
     */
    public void setUnknownNamedAction(int unknownNamedAction)
    {
        this.unknownNamedAction = unknownNamedAction;
    }

    /**
     * @return the unknownPDFContent
     */
    public int getUnknownPDFContent()
    {
        return unknownPDFContent;
    }

    /**
     * @param unknownPDFContent the unknownPDFContent to set
     */
    public void setUnknownPDFContent(int unknownPDFContent)
    {
        this.unknownPDFContent = unknownPDFContent;
    }

    /**
     * @return the xObjHasInterpolate
     */
    public int getXObjHasInterpolate()
    {
        return xObjHasInterpolate;
    }

    /**
     * @param objHasInterpolate the xObjHasInterpolate to set
     */
    public void setXObjHasInterpolate(int objHasInterpolate)
    {
        // The parameter is named objHasInterpolate, so the assignment reaches the field
        // xObjHasInterpolate without a this. prefix.
        xObjHasInterpolate = objHasInterpolate;
    }

    /**
     * Gets a formatted String representation of this PDFLegalWarning object.
     */
    @Override
    public String toString()
    {
        // Builds one line per field in the form name = value, each ending in a newline. For
        // example, javaScriptActions set to 2 adds "javaScriptActions = 2" and a line break, and
        // an unset legalAttestationString adds "legalAttestationString = null".
        StringBuffer strBuff = new StringBuffer();

        // getClass gives the runtime class, and getDeclaredFields returns only the fields declared
        // directly on that class, private ones included, in no order the platform guarantees, so
        // callers should not rely on the line order of the output.
        Class c = this.getClass();
        Field[] fields = c.getDeclaredFields();

        for (int i = 0; i < fields.length; i++)
        {
            // Each field is handled on its own, so a field that cannot be read is dropped and the
            // loop goes on to the rest.
            Field field = fields[i];

            /*Check if accessible is enabled else generate IllegalAccessException.
             * And continue to process other fields. */
            try
            {
            	// serialVersionUID is static and is not part of the counted state, so it is
            	// skipped by name; any other static field would still be printed.
            	if (!(field.getName().equals("serialVersionUID")))
            	{
	                strBuff.append(field.getName());
	                strBuff.append(" = ");
	                // Field.get boxes primitive values, so ints print as numbers and the boolean
	                // as true or false. When the runtime class is this class, private fields can
	                // be read without setAccessible because the calling code belongs to the
	                // declaring class.
	                Object obj = field.get(this);
	                strBuff.append(obj);
	                strBuff.append("\n");
            	}
            }
            catch (IllegalAccessException e)
            {
                // Ignore the field and process the rest.
            }
        }   
        // For this class the result always holds one line per instance field and ends with a
        // trailing newline.
        return strBuff.toString();

    }


}
