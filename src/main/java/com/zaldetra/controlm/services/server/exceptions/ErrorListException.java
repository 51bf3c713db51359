/*
 * Carries an HTTP status and a list of error entries as an ApiException. The constructors that
 * take a status plus a source first chain to the list constructor with a fresh ErrorList. They
 * then append one ErrorData per source message, so entries keep the source's order. getMessage
 * rebuilds its text from those entries on every call.
 */
package com.zaldetra.controlm.services.server.exceptions;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.InterpretMessage;
import com.zaldetra.saas.model.ErrorMessagesException;
import com.fasterxml.jackson.core.JsonLocation;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import io.swagger.api.ApiException;
import io.swagger.model.ErrorData;
import io.swagger.model.ErrorList;

import org.springframework.http.HttpStatus;

public class ErrorListException extends ApiException
{

	private static final long serialVersionUID = 2789999391911849129L;

	/**
	 * Stays null when built with the status-only constructor; getMessage then returns an empty
	 * string.
	 */
	ErrorList errorList;

	public ErrorList getErrorList()
	{
		return errorList;
	}

	public ErrorListException(HttpStatus httpStatus, ErrorList errorList)
	{
		super(httpStatus);
		this.errorList = errorList;
	}

	public ErrorListException(HttpStatus httpStatus)
	{
		super(httpStatus);
	}

	public ErrorListException(HttpStatus httpStatus, CodeInterpretException cie)
	{
		// Chaining here assigns errorList before the loop, which the add calls below depend on.
		this(httpStatus, new ErrorList());
		for (InterpretMessage msg : cie.getMsgs())
		{
			ErrorData errorData = new ErrorData();
			errorData.setMessage(msg.getMessage());
			errorData.setId(msg.getId());
			errorData.setItem(msg.getContextPath());
			JsonLocation loc = msg.getLocation();
			if (loc != null)
			{
				// File is set only when the location has a source reference. Line and column are
				// still copied from any non-null location.
				if (loc.getSourceRef() != null) {
					errorData.setFile(loc.getSourceRef().toString());
	    }
				errorData.setLine(loc.getLineNr());
				errorData.setCol(loc.getColumnNr());
			}
			errorList.getErrors().add(errorData);
		}
	}




	public ErrorListException(HttpStatus httpStatus, ErrorMessagesException errorMessagesException) {
		this(httpStatus, new ErrorList());

		// Plain strings give entries with only a message. Id, item, file, line and column stay
		// unset.
		for (String errorMsg : errorMessagesException.getErrors()) {
			ErrorData errorData = new ErrorData();
			errorData.setMessage(errorMsg);
			errorList.getErrors().add(errorData);
		}
	}
	@Override
	public String getMessage()
	{
		if (errorList == null) {
			return "";
		}
		// Presized to the entry count. With two entries "a" and "b" the result is "a\nb", and an
		// empty list gives an empty string.
		var msgs = Lists.<String> newArrayListWithCapacity(errorList
				.getErrors().size());
		for (ErrorData data : errorList.getErrors()) {

			msgs.add(data.getMessage());
		}
		return Joiner.on("\n").join(msgs);
	}
}
