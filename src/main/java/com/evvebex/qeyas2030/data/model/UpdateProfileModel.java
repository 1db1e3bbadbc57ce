package com.evvebex.qeyas2030.data.model;

/**
 * Response of the form profile/update: the same status, msg and user as a login.
 */
public class UpdateProfileModel extends LoginModel {
}
