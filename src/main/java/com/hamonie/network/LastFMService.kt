/*
 * Retrofit interface for Last.fm's artist.getinfo call. create reads the base URL from the
 * settings each time it runs and parses replies into LastFmArtist with Gson.
 */
package com.hamonie.network

import com.hamonie.network.model.LastFmArtist

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

import util.PreferenceUtil

/** The Last.fm web service, at the address the settings give. */
interface LastFMService {

    /**
     * Fixed query parts; artist, lang and api_key are appended from the parameters, and a null
     * language leaves lang out.
     */
    @GET("?method=artist.getinfo&format=json&autocorrect=1")
    suspend fun artistInfo(
        @Query("artist") artistName: String,
        @Query("lang") language: String?,
        @Query("api_key") apiKey: String
    ): LastFmArtist

    companion object {
        fun create(): LastFMService = Retrofit.Builder()
            .baseUrl(PreferenceUtil.lastFmBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LastFMService::class.java)
    }
}
