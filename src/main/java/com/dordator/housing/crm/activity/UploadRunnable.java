/*
 * Starts an upload run: the service's index is reset, then its first photo is sent.
 */
package com.dordator.housing.crm.activity;

/**
 * 从第一张开始上传
 */
public class UploadRunnable implements Runnable {

	private final CRMUploadPicService service;

	public UploadRunnable(CRMUploadPicService service) {
		this.service = service;
	}

	@Override
	public void run() {
		// Reset comes first so the run counts from the first photo; an empty photo list makes
		// get(0) throw.
		CRMUploadPicService.resetIndex(service);
		CRMUploadPicService.upload(service, service.photos.get(0));
	}
}
