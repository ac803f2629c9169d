package com.dordador.river.module.data;

/**
 * The profile an embedding app hands over through RiverModule.Configs' profile data provider.
 */
public class ProfileModel {
}
