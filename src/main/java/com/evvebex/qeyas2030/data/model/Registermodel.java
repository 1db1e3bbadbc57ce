package com.evvebex.qeyas2030.data.model;

/**
 * Response of register: the same status, msg and user as a login.
 */
public class Registermodel extends LoginModel {
}
