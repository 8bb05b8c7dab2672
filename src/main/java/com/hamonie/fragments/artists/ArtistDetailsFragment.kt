/*
 * Concrete form of the artist screen that the navigation graph can instantiate.
 */
package com.hamonie.fragments.artists

class ArtistDetailsFragment : AbsArtistDetailsFragment()
